package routing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRoute
import app.route.HomeRoute
import app.route.TopicRoute
import app.route.TopicsRoute
import androidx.core.os.bundleOf
import vote.topics.VoteTopicsFragment
import app.vote.ui.VoteHomeFragment
import dbl.play.vote.presentation.VoteActivity
import dbl.play.vote.presentation.topic.detail.VoteTopicFragment

/**
 * Opens the vote links: "/app/vote" shows the vote home, "/app/vote/<id>" one topic with its
 * nominee, theme and source taken from the query, "/app/vote/topics" the topics of the status and
 * title in the query.
 */
class VoteRouter(context: Context) : DeepLinkHandler(context) {

    private object Home : DeepLinkRoute() {
        override val pattern: Regex get() = HomeRoute.PATH.regex

        override fun createFragment(context: Context, uri: Uri): Fragment = VoteHomeFragment()
    }

    private object Topic : DeepLinkRoute() {
        override val pattern: Regex get() = TopicRoute.PATH_PATTERN.regex

        override fun createFragment(context: Context, uri: Uri): Fragment = VoteTopicFragment.newInstance(
            uri.lastPathSegment!!.toLong(),
            uri.getQueryParameter("nominee")?.toLongOrNull(),
            uri.getQueryParameter("theme"),
            uri.getQueryParameter("source")
        )
    }

    private object Topics : DeepLinkRoute() {
        override val pattern: Regex get() = TopicsRoute.PATH.regex

        override fun createFragment(context: Context, uri: Uri): Fragment {
            val statusId = uri.getQueryParameter("status")?.toLongOrNull() ?: return VoteHomeFragment()
            return createTopicsFragment(uri, statusId)
        }

        private fun createTopicsFragment(uri: Uri, statusId: Long): Fragment = VoteTopicsFragment().apply {
            arguments = bundleOf(
                "vote-status-id" to statusId,
                "vote-title" to uri.getQueryParameter("title")
            )
        }
    }

    override val pathPrefix: String get() = "/app/vote"

    override val authorizedPaths: Set<DeepLinkRoute> = setOf(Home, Topic, Topics)

    override fun createIntent(uri: Uri): Intent = Intent(context, VoteActivity::class.java).setData(uri)

    /** The fragment that [uri] opens, or null when no vote screen answers it. */
    fun route(uri: Uri): Fragment? = resolveFragment(uri)
}
