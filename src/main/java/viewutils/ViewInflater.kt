package viewutils

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

object ViewInflater {

    /** Inflates [layoutId] with the inflater of [parent]'s context. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflation.ViewInflater.inflate(parent, layoutId, root, attachToRoot)

    /** The request with [options] applied over its own. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <B : RequestBuilder<*>> applyOptions(request: B, options: BaseRequestOptions<*>): B =
        request.apply(options) as B
}
