/*
 * Builds a WebScreenBinding from an inflated root view by looking up the toolbar, refresh layout
 * and web view in turn, and throws an exception naming the first one that is missing.
 */
package app.web

import android.view.View
import android.webkit.WebView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding5.ToolbarLayoutBinding
import app.ui.binding5.WebScreenBinding
import util.ViewFinder.findChildViewById

object ArticleBinder {
  val BINDER: (View) -> WebScreenBinding = binder@{
    // Starts as the toolbar's id and is overwritten at each later failed lookup; for example,
    // toolbar and refresh layout found but no web view leaves the web view's id here.
    var missingId = 2080571393
    val toolbarView = findChildViewById(it, 2080571393)
    if (toolbarView != null) {
      val toolbarLayout = ToolbarLayoutBinding.bind(toolbarView)
      val refreshLayout = findChildViewById(it, 2080571489) as SwipeRefreshLayout?
      if (refreshLayout != null) {
        val webView = findChildViewById(it, 2080571585) as WebView?
        if (webView != null) {
          // The root itself must be a CoordinatorLayout; this cast throws if it is not.
          return@binder WebScreenBinding(it as CoordinatorLayout, toolbarLayout, refreshLayout, webView)
        }
        missingId = 2080571585
      } else {
        missingId = 2080571489
      }
    }
    // Reports the first view that could not be found
    val resourceName = it.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }
}
