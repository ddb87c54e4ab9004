package app.image

import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult

/** The app's image loader as its adapters call it: load starts a request, execute awaits one. */
class ImageLoader(private val loader: coil.ImageLoader) {

    fun load(request: ImageRequest): Disposable = loader.enqueue(request)

    fun enqueue(request: ImageRequest): Disposable = loader.enqueue(request)

    suspend fun execute(request: ImageRequest): ImageResult = loader.execute(request)
}
