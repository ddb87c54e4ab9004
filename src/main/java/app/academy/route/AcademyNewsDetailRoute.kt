package app.academy.route

import academy.route.NewsDetail
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute
import app.web.ArticleFragment

/** Deep link to one news article; the link's "source" parameter is handed on when it has one. */
object AcademyNewsDetailRoute : DeepLinkRoute() {
  override val pattern: Regex = NewsDetail.pathPattern.regex

  override fun createFragment(context: Context, uri: Uri): Fragment {
    // The pattern admits only digits as the last segment.
    val articleID = uri.lastPathSegment!!.toLong()
    return ArticleFragment().apply {
      arguments = bundleOf("academy-article-id" to articleID, "source" to uri.getQueryParameter("source"))
    }
  }
}
