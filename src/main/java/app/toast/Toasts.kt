package app.toast

import android.content.Context
import android.widget.Toast
import toast.Toasts

/** Shows [message] briefly. */
fun Context.showToast(message: CharSequence?) = Toasts.show(Toast.LENGTH_SHORT, this, message)

/** Shows the string [resId] briefly. */
fun Context.showToast(resId: Int) = Toasts.show(Toast.LENGTH_SHORT, this, getString(resId))

/** Shows [message] for [duration], Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
fun Context.showToastWithDuration(message: CharSequence?, duration: Int = Toast.LENGTH_SHORT) =
    Toasts.show(duration, this, message)

fun showToastWithDuration(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)
