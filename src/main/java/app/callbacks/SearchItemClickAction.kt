/*
 * Turns a tap on a search result into navigation: the kind fixed at construction decides which
 * SearchResponse subtype the tapped item is cast to and where it leads. Every branch reaches the
 * hosting fragment through the adapter's listener, cast to ComponentImpl, and tags the destination
 * with the source "Search". Kinds 0 to 2 start an activity from that fragment, kind 3 opens a
 * deep-link URI through DeepLinkRouter, and kind 4 and every other kind send a command through
 * BasePlayerController.
 */
package app.callbacks

import com.google.android.gms.internal.play_billing.z_2
import dbl.play.domain.SearchResponse
import dbl.play.ui.match.detail.MatchDetailTabActivity
import dbl.play.ui.news.detail.NewsWebViewActivity
import deeplink.DeepLinkRouter
import app.deeplink.BasePlayerController
import app.deeplink2.SchoolLink
import app.deeplink2.UserLink
import app.route.TopicRoute

/**
 * Used as a plain function value. The adapter builds a new one on each bind, with kind matching
 * the row's item type.
 */
class SearchItemClickAction(val adapter: SearchResultsAdapter, val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // A kind that does not match the item's type throws ClassCastException. The
                // listener cast throws too if it is not a ComponentImpl.
                val album = item as SearchResponse.Album
                val fragment = (adapter.listener as ComponentImpl).delegate
                val context = fragment.requireContext()
                fragment.startActivity(z_2.m(album.id, context, "Search"))
            }
            1 -> {
                val match = item as SearchResponse.Match
                val fragment = (adapter.listener as ComponentImpl).delegate
                val context = fragment.requireContext()
                fragment.startActivity(MatchDetailTabActivity.createIntent(match.id.toInt(), context, "Search"))
            }
            2 -> {
                val news = item as SearchResponse.News
                val fragment = (adapter.listener as ComponentImpl).delegate
                fragment.startActivity(
                    NewsWebViewActivity.intentForContent(
                        fragment.requireContext(), news.contentId.toInt(),
                        news.title, news.url, news.urlParams, "Search"
                    )
                )
            }
            3 -> {
                val school = item as SearchResponse.School
                val fragment = (adapter.listener as ComponentImpl).delegate
                val context = fragment.requireContext()
                val id = school.id
                val uri = SchoolLink(context, id, "Search").playbackUri
                DeepLinkRouter.open(fragment.requireContext(), uri)
            }
            4 -> {
                val user = item as SearchResponse.User
                val fragment = (adapter.listener as ComponentImpl).delegate
                // Unlike the other branches, this reads the nullable context instead of calling
                // requireContext. If the fragment has no context, the tap is ignored instead of
                // throwing.
                val context = fragment.context
                if (context != null) {
                    BasePlayerController.sendCommand(UserLink(context, user.id, source = "Search"))
                }
            }
            else -> {
                // Reached for any kind outside 0 to 4. The adapter passes 5 for vote rows.
                val vote = item as SearchResponse.Vote
                val fragment = (adapter.listener as ComponentImpl).delegate
                val context = fragment.requireContext()
                val id = vote.id
                val theme = vote.theme
                BasePlayerController.sendCommand(TopicRoute(context, id, null, theme, null))
            }
        }
    }
}
