/*
 * Wraps the compat call that tints a text view's compound drawables, so Java code reaches it
 * statically.
 */
package app.widget

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

object TintHelper {
    /**
     * Tints the text view's compound drawables.
     */
    @JvmStatic
    fun applyTint(textView: TextView, tint: ColorStateList?) {
        TextViewCompat.setCompoundDrawableTintList(textView, tint)
    }
}
