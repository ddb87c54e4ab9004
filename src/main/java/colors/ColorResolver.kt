package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour of a colour resource in the context's theme (androidx.core's ContextCompat). */
object ColorResolver {

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun resolve(context: Context, colorRes: Int): Int = getColor(context, colorRes)
}
