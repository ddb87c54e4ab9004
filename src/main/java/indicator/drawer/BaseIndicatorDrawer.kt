package indicator.drawer

import android.animation.ArgbEvaluator
import android.graphics.Paint
import indicator.options.IndicatorOptions

/** What every indicator drawer shares: the options, one paint, and the two slider widths. */
abstract class BaseIndicatorDrawer(val options: IndicatorOptions) : Drawer {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Made on first use by the drawers that blend the checked and normal colours. */
    var argbEvaluator: ArgbEvaluator? = null

    /** The wider of the two slider widths, the room each slider takes. */
    val itemWidth: Float
        get() = maxOf(options.normalSliderWidth, options.checkedSliderWidth)

    /** The narrower of the two slider widths. */
    val uncheckedWidth: Float
        get() = minOf(options.normalSliderWidth, options.checkedSliderWidth)
}
