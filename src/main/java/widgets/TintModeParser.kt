package widgets

import android.graphics.PorterDuff
import androidx.appcompat.widget.DrawableUtils

/** Reads the tint mode attributes of views. */
object TintModeParser {

    /** The blending mode that the tintMode attribute's [value] names, or [defaultMode] for none. */
    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = DrawableUtils.parseTintMode(value, defaultMode)
}
