package app.ui.list

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat
import count.CountFormatter

/** Small helpers of the list rows. */
object ViewUtils {

    @JvmStatic
    fun formatCount(count: Int?): String? = CountFormatter.formatCount(count)

    /** Tints the background of [view] with [color]. */
    @JvmStatic
    fun setBackgroundTint(view: View, color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }
}
