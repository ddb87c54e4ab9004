/*
 * Animation property that reads and writes the width in indicator.G's layout params and ignores
 * the view passed in; each write truncates to Int and requests a layout.
 */
package app.dots

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormWidthProperty(
    val indicator: WormDotsIndicator
) : FloatPropertyCompat<View>("width") {

    override fun getValue(obj: View): Float {
        return indicator.G!!.layoutParams.width.toFloat()
    }

    override fun setValue(obj: View, width: Float) {
        indicator.G!!.layoutParams.width = width.toInt()
        indicator.G!!.requestLayout()
    }
}
