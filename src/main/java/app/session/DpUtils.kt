package app.session

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts between density-independent pixels and the screen's pixels.
 */
open class DpUtils {
    companion object {
        /** 16 dp on a screen of density 2 gives 32 px. */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int =
            (dp * context.resources.displayMetrics.density).roundToInt()

        /** 32 px on a screen of density 2 gives 16 dp. */
        @JvmStatic
        fun pxToDp(context: Context, px: Int): Int =
            (px / context.resources.displayMetrics.density).roundToInt()
    }
}
