package app.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R

/**
 * A popup page button: [index] 0 (Previous) shows the popup's page before the current one, 1 (Next) the page after
 * it. [handler] is the popup's shared page handler.
 */
class StoreHomeStatusFlags(
    private val handler: () -> Unit?,
    @JvmField val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val pager = view.rootView.findViewById<ViewPager2>(R.id.viewPager)
        pager.currentItem += if (index == 0) -1 else 1
    }
}
