/*
 * Adds the article screen's menu and handles its share item by sending the current article's title
 * and address as plain text.
 */
package app.web

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.callback2.MediaDownloadUtils

class ArticleMenuProvider(
    private val fragment: ArticleFragment
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(2080702464, menu)
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            2080571392 -> {
                fragment.run {
                    // Nothing is shared until the fetch has produced an article.
                    viewModel.currentState.article?.run {
                        val text = "$title $url?utm_source=app&utm_medium=news_sharer"
                        val applicationContext = requireContext()
                        MediaDownloadUtils.shareText(applicationContext, text, null)
                    }
                }
                // Every item, matched or not, is reported as handled.
                true
            }

            else -> true
        }

    override fun onMenuClosed(menu: Menu) {}
}
