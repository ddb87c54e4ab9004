/*
 * Handles a click on a profile list item by opening the matching detail screen. The type given at
 * construction decides how the clicked object is read: 0 treats it as an Album, 1 as a MatchItem,
 * and any other value as a VoteItem. Each branch reaches the host Fragment through the adapter's
 * listener, which must be a SwitchingHandler whose target is a Fragment.
 */
package app.adapter

import androidx.fragment.app.Fragment
import app.deeplink.BasePlayerController
import app.dispatch3.SwitchingHandler
import app.route.TopicRoute
import dbl.play.ui.gallery.album.detail.AlbumDetailActivity
import dbl.play.ui.match.detail.MatchDetailTabActivity

class ProfileNavigationHandler(
    private val adapter: MixedContentAdapter,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // A clicked object whose class differs from what type implies fails this cast with
                // ClassCastException.
                val album = p1 as Album
                val fragment = (adapter.listener as SwitchingHandler).target as Fragment
                fragment.startActivity(
                    AlbumDetailActivity.createIntent(
                        albumId = album.id,
                        context = fragment.requireContext(),
                        origin = "Profile"
                    )
                )
            }

            1 -> {
                val match = p1 as MatchItem
                val fragment = (adapter.listener as SwitchingHandler).target as Fragment
                fragment.startActivity(
                    MatchDetailTabActivity.createIntent(match.id.toInt(), fragment.requireContext(), "Profile")
                )
            }

            else -> {
                val vote = p1 as VoteItem
                BasePlayerController.sendCommand(
                    TopicRoute(
                        context = ((adapter.listener as SwitchingHandler).target as Fragment).requireContext(),
                        id = vote.id,
                        theme = vote.theme
                    )
                )
            }
        }
    }
}
