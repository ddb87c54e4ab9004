package app.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import dbl.play.R

/**
 * A popup page button: [index] 0 (Previous) shows the popup's page before the current one, 1 (Next) the page after
 * it, and on the last page runs [handler], the popup's shared handler, which opens the shown popup's link.
 */
class StoreHomeStatusFlags(
    private val handler: () -> Unit?,
    @JvmField val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val pager = view.rootView.findViewById<ViewPager2>(R.id.viewPager)
        if (index == 1 && pager.currentItem == pager.adapter!!.itemCount - 1) handler()
        else pager.currentItem += if (index == 0) -1 else 1
    }
}
