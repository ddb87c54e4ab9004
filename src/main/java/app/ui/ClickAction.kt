package app.ui

import android.view.View
import app.finder.purchase.ResultSupplier

/**
 * The media preview's action button (kind 3, target a MediaPreviewActivity): downloads the shown
 * image through ResultSupplier kind 5, which enqueues the download and reports its end.
 */
class ClickAction(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        ResultSupplier(5, target).invoke()
    }
}
