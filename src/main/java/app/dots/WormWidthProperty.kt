package app.dots

import android.view.View
import com.google.android.gms.internal.measurement.C1_2
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/**
 * Reads and writes the width of G, not of the view passed in. The call throws if G is null.
 */
class WormWidthProperty(
    val indicator: WormDotsIndicator
) : C1_2<View>() {

    override fun f(obj: View): Float {
        return indicator.G!!.layoutParams.width.toFloat()
    }

    override fun l(obj: View, width: Float) {
        // The width is truncated to Int. requestLayout is needed for the new width to take effect.
        indicator.G!!.layoutParams.width = width.toInt()
        indicator.G!!.requestLayout()
    }
}
