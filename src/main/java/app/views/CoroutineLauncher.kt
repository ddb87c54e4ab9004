package app.views

import android.content.Context
import android.view.View

object CoroutineLauncher {
    /**
     * Once the view is laid out, its height is set to its width divided by the ratio (width to
     * height).
     */
    @JvmStatic
    fun setAspectRatio(view: View, ratio: Float) {
        view.post {
            val params = view.layoutParams
            params.height = (view.width / ratio).toInt()
            view.layoutParams = params
        }
    }

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Sets the view's opacity, from 0 (transparent) to 1 (opaque). */
    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
