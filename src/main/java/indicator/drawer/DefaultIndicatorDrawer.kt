/*
 * Draws every dot in the normal colour at even steps, then one checked dot on top, placed by the
 * page and the scroll progress.
 */
package indicator.drawer

import android.graphics.Canvas
import indicator.options.IndicatorOptions

/** Draws one dot per page, the checked one in the checked colour, moving with the scroll. */
class DefaultIndicatorDrawer(options: IndicatorOptions) : BaseIndicatorDrawer(options) {

    override fun draw(canvas: Canvas) {
        val count = options.count
        // A single page, or none, shows no indicator.
        if (count <= 1) return
        val radius = uncheckedWidth / 2f
        val step = itemWidth + options.spacing
        val centerY = itemWidth / 2f
        paint.color = options.normalColor
        for (i in 0 until count) {
            canvas.drawCircle(itemWidth / 2f + i * step, centerY, radius, paint)
        }
        paint.color = options.checkedColor
        // With item width 10, spacing 6, page 1 and progress 0.5, the step is 16 and x is 5 + 1.5
        // × 16 = 29, halfway between dots 1 and 2.
        val checkedX = itemWidth / 2f + (options.selectedIndex + options.progress) * step
        canvas.drawCircle(checkedX, centerY, options.checkedSliderWidth / 2f, paint)
    }
}
