package app.image.attach

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.transform.Transformation

/**
 * Collects what an image load needs (the data, the view, the placeholder, error and fallback
 * images) and builds Coil's request from it. url, path and source are other names for data.
 */
class ImageRequestBuilder(context: Context) {

    private val builder = ImageRequest.Builder(context)

    var data: Any? = null

    var url: Any?
        get() = data
        set(value) { data = value }

    var path: Any?
        get() = data
        set(value) { data = value }

    var source: Any?
        get() = data
        set(value) { data = value }

    var allowHardware: Boolean = true

    var transformations: List<Transformation> = emptyList()

    fun target(imageView: ImageView): ImageRequestBuilder = apply { builder.target(imageView) }

    fun into(imageView: ImageView): ImageRequestBuilder = target(imageView)

    fun setImageView(imageView: ImageView): ImageRequestBuilder = target(imageView)

    fun placeholder(resId: Int): ImageRequestBuilder = apply { builder.placeholder(resId) }

    fun error(resId: Int): ImageRequestBuilder = apply { builder.error(resId) }

    fun fallback(resId: Int): ImageRequestBuilder = apply { builder.fallback(resId) }

    fun setLoadingImageResource(resId: Int): ImageRequestBuilder = placeholder(resId)

    fun setErrorImageResource(resId: Int): ImageRequestBuilder = error(resId)

    fun setPlaceholderImageResource(resId: Int): ImageRequestBuilder = fallback(resId)

    /** Drops the transformations set so far. */
    fun clear(): ImageRequestBuilder = apply { transformations = emptyList() }

    fun build(): ImageRequest = builder.data(data)
        .allowHardware(allowHardware)
        .transformations(transformations)
        .build()
}
