package util

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves each page towards the current one by [offsetPx] per page, so that the pages beside it peek
 * in. [orientation] 0 moves them sideways and 1 up and down, as ViewPager2's orientations.
 */
class OffsetPageTransformer(private val offsetPx: Int, private val orientation: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = -offsetPx * position
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX = offset
        } else {
            page.translationY = offset
        }
    }
}
