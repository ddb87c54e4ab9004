/*
 * Shows a toast for a duration; the three top-level functions are further names for Toasts.show,
 * passing all arguments through.
 */
package util

import android.content.Context
import android.widget.Toast

/** Shows short messages. */
object Toasts {

    /** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun show(duration: Int, context: Context, message: CharSequence?) {
        // No handle to the toast is kept, so callers cannot cancel it.
        Toast.makeText(context, message, duration).show()
    }
}

fun showToast(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)

fun showToastWithDuration(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)

fun showShortToast(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)
