package app.dispatch2

import androidx.viewpager2.widget.ViewPager2
import app.listener.CallbackDispatcher
import com.google.android.material.bottomnavigation.BottomNavigationView
import dbl.play.R
import dbl.play.ui.main.MainActivity

/**
 * Runs after a page change has been handled. Kind 3: once the main pager has settled on
 * [position], the bottom navigation's item at that position is checked, so a page change that
 * was overtaken by a newer one leaves the newer one's item checked.
 */
class PostRunnable(
    @JvmField val position: Int,
    @JvmField val kind: Int,
    @JvmField val dispatcher: CallbackDispatcher
) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val activity = dispatcher.target as MainActivity
                val pager = activity.findViewById<ViewPager2>(R.id.pager) ?: return
                if (pager.currentItem == position) {
                    activity.findViewById<BottomNavigationView>(R.id.bottom_nav)?.menu?.getItem(position)?.isChecked = true
                }
            }
        }
    }
}
