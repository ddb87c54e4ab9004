package sizing

import android.view.View

/** Sizes list items to the screen's width. */
object ViewSizing {

    /** Makes [view] as high as the screen's width divided by [aspectRatio]: 1.5 gives a 3:2 picture. */
    @JvmStatic
    fun resizeImage(view: View, aspectRatio: Float) {
        val params = view.layoutParams
        params.height = (screenWidth(view) / aspectRatio).toInt()
        view.layoutParams = params
    }

    /** Makes [view] the given [fraction] of the screen's width wide. */
    @JvmStatic
    fun resizeView(view: View, fraction: Float) {
        val params = view.layoutParams
        params.width = (screenWidth(view) * fraction).toInt()
        view.layoutParams = params
    }

    private fun screenWidth(view: View): Int = view.resources.displayMetrics.widthPixels
}
