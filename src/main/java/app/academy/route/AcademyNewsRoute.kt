/*
 * Turns a link matching the news list pattern into an ArticlesFragment with no arguments.
 */
package app.academy.route

import academy.articles.ArticlesFragment
import academy.route.News2
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkRoute

/** Deep link to the academy's news list. */
object AcademyNewsRoute : DeepLinkRoute() {
  override val pattern: Regex = News2.pathPattern.regex

  /**
   * Neither the context nor the uri is read.
   */
  override fun createFragment(context: Context, uri: Uri): Fragment = ArticlesFragment()
}
