package crash

import android.content.Context
import android.util.Log
import java.io.Closeable
import java.io.IOException

/** Helpers of the crash reporter's settings and resources. */
object CrashUtils {

    /** The id of the app's resource with the name and type, or 0 when there is none. */
    @JvmStatic
    fun resourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    /** Closes the resource, logging a failure with the message instead of throwing it. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
