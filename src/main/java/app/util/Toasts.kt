package app.util

import android.content.Context
import android.content.res.Resources
import android.widget.Toast

fun showToastWithDuration(duration: Int, context: Context, message: String?) {
    Toast.makeText(context.applicationContext, message, duration).show()
}

fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    showToastWithDuration(duration, this, message)
}

/**
 * Converts dp to whole pixels with this context's display density, truncating. Without a context
 * (a fragment's before it is attached) the system's display density is used.
 */
fun Context?.dpToPx(dp: Int): Int = (dp * (this?.resources ?: Resources.getSystem()).displayMetrics.density).toInt()
