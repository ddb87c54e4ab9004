/*
 * Applies a result for a ChapterReadPresenter to the PhotoAlbumsActivity its view is cast to,
 * choosing the handling by the callbackType fixed at construction. Album pages build the
 * activity's adapter on first delivery and are appended on later ones. String results go to the
 * activity's error handlers, and every branch stops the refreshing indicator.
 */
package content

import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import dbl.play.ui.gallery.album.PhotoAlbumsActivity
import app.core.DispatchListener
import app.ui.adapter.MultiViewTypeAdapter
import app.click.ChapterReadPresenter

class PhotoAlbumsCallback(
    private val presenter: ChapterReadPresenter,
    private val callbackType: Int
) : Function1<Any?, Unit> {

    // Type 0 delivers a page of albums, type 1 and any other type deliver a message.
    override fun invoke(result: Any?) {
        val activity = presenter.view as PhotoAlbumsActivity
        when (callbackType) {
            0 -> {
                val albums = result as List<Any?>
                if (!activity.isFinishing) {
                    val currentAdapter = activity.adapter
                    // One new ArrayList is given to the new adapter and also stored as
                    // activity.albums. Later pages are appended to activity.albums before
                    // notifyDataSetChanged.
                    if (currentAdapter == null) {
                        val albumList = ArrayList(albums)
                        val newAdapter = MultiViewTypeAdapter(albumList, DispatchListener(10, activity))
                        activity.adapter = newAdapter
                        activity.recyclerView.setAdapter(newAdapter)
                        activity.albums = albumList
                    } else {
                        (activity.albums as ArrayList<Any?>?)?.addAll(albums)
                        currentAdapter.notifyDataSetChanged()
                        // logEvent on c_2.a runs only for pages after the first. It carries the
                        // intent's "source" extra, which is null when the intent lacks it.
                        val sourceParam = activity.getIntent().getStringExtra("source")
                        val bundle = bundleOf(Pair("source", sourceParam))
                        c_2.a.logEvent("photo_gallery_list_view", bundle)
                    }
                }
                activity.setRefreshing(false)
            }
            1 -> {
                val error = result as String
                activity.onError(error)
                activity.setRefreshing(false)
            }
            else -> {
                val message = result as String
                activity.showError(message)
                activity.setRefreshing(false)
            }
        }
    }
}
