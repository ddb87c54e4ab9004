/*
 * Picks a concrete indicator drawer from the options' type when built and forwards every draw to
 * it. Type 2 yields a WormIndicatorDrawer with shape 0, type 4 one with shape 1, and any other
 * type a DefaultIndicatorDrawer.
 */
package indicator.drawer

import android.graphics.Canvas
import indicator.options.IndicatorOptions

class IndicatorDrawerDelegate(indicatorOptions: IndicatorOptions) : Drawer {
    lateinit var mIDrawer: BaseIndicatorDrawer

    init {
        this.createDrawer(indicatorOptions)
    }

    /**
     * mIDrawer is assigned in init, so it is set before the first draw.
     */
    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    fun createDrawer(
        indicatorOptions: IndicatorOptions
    ) {
        val type = indicatorOptions.type
        mIDrawer = if (type != 2) {
            if (type != 4) {
                DefaultIndicatorDrawer(indicatorOptions)
            } else {
                WormIndicatorDrawer(indicatorOptions, 1)
            }
        } else {
            WormIndicatorDrawer(indicatorOptions, 0)
        }
    }
}
