package listeners

import android.graphics.Bitmap
import image.Loader
import image.Request

/** Takes part in loading images: makes the loader of a request, and hears when its bitmap is ready. */
interface Listener {

    fun createLoader(request: Request): Loader?

    fun onBitmapReady(request: Request, bitmap: Bitmap, headers: Map<*, *>)
}
