package indicator

import android.graphics.drawable.Drawable

/** An indicator drawn by [drawable] that fades in and out; [alphaFraction] is its opacity, 0 to 1. */
class AlphaIndicator(@JvmField val drawable: Drawable) {

    @JvmField
    var alphaFraction = 1f
}
