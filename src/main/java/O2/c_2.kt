package O2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.view.View
import com.google.android.material.resources.MaterialResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Helpers the app calls under one name: [u] starts a coroutine, [f] makes a multipart form part,
 * [m] reads a themed colour list. Each hands on to the library's own; classes of file helpers
 * extend it.
 */
open class c_2 {
    companion object {
        /** Starts [block] in [scope] at once, as launch does. */
        @JvmStatic
        fun u(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /** A form part named [name] holding [body], sent as the file [fileName]. */
        @JvmStatic
        fun f(name: String, fileName: String?, body: RequestBody): MultipartBody.Part =
            MultipartBody.Part.createFormData(name, fileName, body)

        /** The colour list at [index] of [attributes], resolving theme references in [context]. */
        @JvmStatic
        fun m(context: Context, attributes: TypedArray, index: Int): ColorStateList? =
            MaterialResources.getColorStateList(context, attributes, index)

        /** Makes [view] [fraction] of the screen's width wide, as the cards of the academy home's rows are. */
        @JvmStatic
        fun y(view: View, fraction: Float) {
            val params = view.layoutParams ?: return
            params.width = (view.resources.displayMetrics.widthPixels * fraction).toInt()
            view.layoutParams = params
        }
    }
}
