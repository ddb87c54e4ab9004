package academy.gallery

import android.view.View

/** Hands the tapped [item] (an album or an article) to [onItemClick]. [kind] is the list the card belongs to. */
class AlbumClickListener<T>(
    private val onItemClick: (T) -> Any?,
    private val item: T,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        onItemClick(item)
    }
}
