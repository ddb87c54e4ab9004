package J

import android.content.Context
import androidx.core.content.ContextCompat

/** Reads permissions and resources of a context; hands on to [ContextCompat]. */
object g_2 {
    /** [android.content.pm.PackageManager.PERMISSION_GRANTED] (0) when [permission] is granted. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** The colour of resource [colorRes], for the context's theme. */
    @JvmStatic
    fun c(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
