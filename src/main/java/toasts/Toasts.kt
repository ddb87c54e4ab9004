/*
 * Shows a toast at once; the other two functions forward their arguments unchanged.
 */
package toasts

import android.content.Context
import android.widget.Toast

/** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
fun showToast(duration: Int, context: Context, message: CharSequence?) {
    // Toast.makeText needs a thread with a looper, usually the main one.
    Toast.makeText(context, message, duration).show()
}

fun showToastWithDuration(duration: Int, context: Context, message: CharSequence?) = showToast(duration, context, message)

fun toast(duration: Int, context: Context, message: CharSequence?) = showToast(duration, context, message)
