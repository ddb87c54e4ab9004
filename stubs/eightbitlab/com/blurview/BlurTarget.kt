package eightbitlab.com.blurview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stand-in for the BlurView library's blur target, which no registry serves: the layout whose
 * content a [BlurView] blurs.
 */
class BlurTarget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        /** Whether the content can be blurred by the platform's hardware rendering (API 31 and up). */
        @JvmField
        val A: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }
}
