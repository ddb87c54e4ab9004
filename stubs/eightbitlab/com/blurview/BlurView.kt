package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the BlurView library's view, which no registry serves: a layout shown over a
 * [BlurTarget]. Until a controller is set in [q] nothing is blurred, and the content behind shows
 * through as it is.
 */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The colour drawn over the blurred content. */
    @JvmField
    var A: Int = Color.TRANSPARENT

    /** What blurs the content behind this view. */
    @JvmField
    var q: BlurController = NoBlur

    private object NoBlur : BlurController {
        override fun a() {}

        override fun b(frameClearDrawable: Drawable?): BlurController = this

        override fun q(): BlurController = this
    }
}
