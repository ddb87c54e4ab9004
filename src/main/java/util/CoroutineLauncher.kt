package util

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Sizes of views and notifications, and the parts of uploads. */
object CoroutineLauncher {

    /** Makes the layout's width [ratio] of the screen's width. */
    @JvmStatic
    fun setWidthRatio(layout: ConstraintLayout, ratio: Float) {
        val params = layout.layoutParams ?: return
        params.width = (layout.resources.displayMetrics.widthPixels * ratio).toInt()
        layout.layoutParams = params
    }

    /** The side of a notification's large icon, in pixels. */
    @JvmStatic
    fun getIconSize(context: Context): Int =
        context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width)

    /** The form part [name] of a multipart upload, holding [body] as the file [fileName]. */
    @JvmStatic
    fun createFilePart(name: String, fileName: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, body)
}
