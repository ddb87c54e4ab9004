/*
 * Drives the dot animation for three indicator styles, and kind picks the style (0, 1, anything
 * else) that each method casts to. getSize reports the dot count. highlight takes the current
 * page, the scroll fraction and the next page, and then resizes and recolors, or moves, the dots.
 * unhighlight restores a dot only for style 0.
 */
package app.dots

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator as DotsIndicatorBase
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsPageChangeListener(
    val indicator: DotsIndicatorBase,
    val kind: Int
) : GrayscaleSource(0) {

    override fun getSize(): Int {
        return when (kind) {
            0 -> (indicator as DotsIndicator).dots.size
            1 -> (indicator as SpringDotsIndicator).dots.size
            else -> (indicator as WormDotsIndicator).dots.size
        }
    }

    override fun highlight(position: Int, offset: Float, nextPosition: Int) {
        when (kind) {
            0 -> {
                val ind = indicator as DotsIndicator
                val dot = ind.dots[position] as ImageView
                // The width shrinks linearly from dotsSize*H at offset 0 to dotsSize at offset 1;
                // for example, size 16, H 3 and offset 0.5 give 16 + 32*0.5 = 32.
                val w = (ind.dotsSize + (ind.dotsSize * (ind.H - 1)) * (1 - offset)).toInt()
                dot.layoutParams.width = w
                dot.requestLayout()
                val size = ind.dots.size
                // The next dot grows by the mirror formula; a next position of -1 or past the end
                // skips both its resize and all recoloring.
                if (nextPosition >= 0 && size > nextPosition) {
                    val nextDot = ind.dots[nextPosition] as ImageView
                    val nw = (ind.dotsSize + (ind.dotsSize * (ind.H - 1)) * offset).toInt()
                    nextDot.layoutParams.width = nw
                    nextDot.requestLayout()
                    val dotDrawable = dot.background as IndicatorDrawable
                    val nextDrawable = nextDot.background as IndicatorDrawable
                    if (ind.selectedDotColor != ind.dotsColor) {
                        val unselectedColor = ind.K.evaluate(offset, ind.selectedDotColor, ind.dotsColor) as Int
                        val selectedColor = ind.K.evaluate(offset, ind.dotsColor, ind.selectedDotColor) as Int
                        nextDrawable.setColor(selectedColor)
                        if (ind.I && position <= ind.pager!!.selectedIndex) {
                            dotDrawable.setColor(ind.selectedDotColor)
                        } else {
                            dotDrawable.setColor(unselectedColor)
                        }
                    }
                }
                ind.invalidate()
            }
            1 -> {
                val ind = indicator as SpringDotsIndicator
                // Style 1 passes the parent's left edge plus offset times one step (size plus two
                // spacings), plus H minus 2; for example, left 40, step 24, offset 0.5 and H 4
                // give 54.
                val increment = ind.dotsSize + ind.dotsSpacing * 2
                val dot = ind.dots[position] as ImageView
                val loc = (dot.parent as ViewGroup).left
                ind.N?.accept(
                    loc + increment * offset + ind.H - 2
                )
            }
            else -> {
                val ind = indicator as WormDotsIndicator
                var left = (ind.dots[position] as ImageView).parent as ViewGroup
                val startLeft = left.left.toFloat()
                var np = position
                // A next position of -1 keeps both ends on the current dot.
                if (nextPosition != -1) {
                    np = nextPosition
                }
                left = (ind.dots[np] as ImageView).parent as ViewGroup
                val endLeft = left.left.toFloat()
                var width = ind.dotsSize
                var l = startLeft
                // At offsets up to 0.1 the worm stays one dot wide at the start, from 0.1 to 0.9
                // it spans both dots, and above 0.9 it sits on the end dot; for example, start 0,
                // end 40, size 16 and offset 0.5 give width 56 at left 0.
                when {
                    offset >= 0 && offset <= 0.1f -> width = ind.dotsSize
                    offset >= 0.1f && offset <= 0.9f -> {
                        width = endLeft - startLeft + ind.dotsSize
                        l = startLeft
                    }
                    else -> {
                        width = ind.dotsSize
                        l = endLeft
                    }
                }
                ind.L?.accept(l)
                ind.M?.accept(width)
            }
        }
    }

    override fun unhighlight(position: Int) {
        when (kind) {
            0 -> {
                val ind = indicator as DotsIndicator
                val dot = ind.dots[position] as View
                // Only style 0 resets a dot here, back to the plain dotsSize width.
                dot.layoutParams.width = ind.dotsSize.toInt()
                dot.requestLayout()
                ind.d(position)
            }
            else -> {}
        }
    }

    private fun setDotIndex(position: Int) {}
    private fun setDotPosition(position: Int) {}
}
