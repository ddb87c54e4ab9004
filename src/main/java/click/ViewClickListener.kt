package click

import android.view.View
import dbl.play.model.photo.PhotoAlbum
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity

/**
 * Click actions of the album screens, chosen by kind. Kind 8 opens the match the album was shot
 * at; an album without a match does nothing.
 */
class ViewClickListener(
    private val kind: Int,
    private val target: Any,
    private val item: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            8 -> {
                val activity = target as AlbumDetailActivity
                val matchId = (item as PhotoAlbum).matchId ?: return
                activity.startActivity(MatchDetailTabActivity.createIntent(matchId.toInt(), activity, "Album Detail"))
            }
        }
    }
}
