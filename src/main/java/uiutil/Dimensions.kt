package uiutil

import android.content.Context
import android.util.TypedValue

/** Converts sizes between units of the screen. */
object Dimensions {

    /** [dp] density-independent pixels in pixels of [context]'s screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
