/*
 * Click handler for one dot that moves the indicator's pager to that dot's page with smooth
 * scrolling; kind picks which of three indicator classes to cast to (0, 1, anything else).
 */
package app.dots

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator as DotsIndicatorBase
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotClickListener(
    val indicator: DotsIndicatorBase,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val i = indicator as DotsIndicator
                // Nothing happens when dots are not clickable, when there is no pager (its count
                // counts as 0), or when position is past the last page; for example, position 3
                // with 3 pages does nothing.
                if (i.dotsClickable && position < (i.pager?.count ?: 0)) {
                    i.pager!!.setCurrentItem(position, true)
                }
            }
            1 -> {
                val i = indicator as SpringDotsIndicator
                if (i.dotsClickable && position < (i.pager?.count ?: 0)) {
                    i.pager!!.setCurrentItem(position, true)
                }
            }
            else -> {
                val i = indicator as WormDotsIndicator
                if (i.dotsClickable && position < (i.pager?.count ?: 0)) {
                    i.pager!!.setCurrentItem(position, true)
                }
            }
        }
    }
}
