package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; null when the resource does not exist as a font. */
object TypefaceResolver {

    @JvmStatic
    fun getTypeface(context: Context, fontResId: Int): Typeface? = ResourcesCompat.getFont(context, fontResId)
}
