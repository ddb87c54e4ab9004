package app.scroll

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Scrolls the view of the target fragment (kind 3: a chat message's option dialog) so that its
 * last child is in sight. A fragment without a view is left alone.
 */
class ScrollToEndRunnable(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    override fun run() {
        val view = (target as Fragment).view as? ViewGroup ?: return
        if (view.childCount == 0) return
        val contentBottom = view.getChildAt(view.childCount - 1).bottom + view.paddingBottom
        view.scrollTo(0, maxOf(0, contentBottom - view.height))
    }
}
