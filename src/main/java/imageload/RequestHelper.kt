package imageload

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

object RequestHelper {

    /** The same Glide request with [options] applied on top of what it had. */
    @JvmStatic
    fun <T> applyOptions(builder: RequestBuilder<T>, options: BaseRequestOptions<*>): RequestBuilder<T> =
        builder.apply(options)
}
