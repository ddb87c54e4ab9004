/*
 * Handles three callbacks for a gallery fragment, each acting through that fragment's view model.
 * A returned activity with RESULT_OK and a pull-to-refresh both call loadMatch. A tapped short
 * video becomes an OpenShortVideoEvent with its id, and the current match's id and name are then
 * logged under a fixed event name. The class keeps no state of its own, so separate instances
 * behave alike.
 */
package app.match

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.list.ItemActionListener
import com.bumptech.glide.c_2
import dbl.play.model.shortvideo.ShortVideoResponse.ShortVideoItem

class MatchDetailListener(private val fragment: MatchGalleryFragment) :
    SwipeRefreshLayout.OnRefreshListener, ItemActionListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as a cancelled screen, leaves the loaded match as it is.
        if (result.resultCode == Activity.RESULT_OK)
            fragment.viewModel.loadMatch()
    }

    override fun onRefresh() = fragment.viewModel.loadMatch()

    override fun onItemAction(position: Int, view: View, item: Any) {
        // Throws ClassCastException for any item that is not a ShortVideoItem, before any event is
        // set.
        item as ShortVideoItem
        fragment.viewModel
            .setEvent(OpenShortVideoEvent(item.id))
            .also {
                fragment.viewModel.match.let {
                    // Runs only after setEvent returns and reads the match as it stands at tap
                    // time.
                    c_2.a.logEvent(
                        "match_detail_short_videos_view",
                        bundleOf("match_id" to it.id, "match_name" to it.name)
                    )
                }
            }
    }
}
