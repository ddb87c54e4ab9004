package toast

import android.content.Context
import android.widget.Toast

/** Shows short messages. */
object Toasts {

    /** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun show(duration: Int, context: Context, message: CharSequence?) {
        Toast.makeText(context, message, duration).show()
    }
}

/** The helper of the chat screens; it shows messages as [Toasts] does. */
object ToastHelper {

    @JvmStatic
    fun showToast(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)
}

/** The helper of the academy screens; it shows messages as [Toasts] does. */
object ToastUtils {

    @JvmStatic
    fun showToast(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)
}

fun showToast(context: Context, message: CharSequence?) = Toasts.show(Toast.LENGTH_SHORT, context, message)

fun showToast(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)

fun showToastWithDuration(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)

fun Context.showShort(message: CharSequence?) = Toasts.show(Toast.LENGTH_SHORT, this, message)
