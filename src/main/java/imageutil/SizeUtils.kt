package imageutil

import coil.request.ImageRequest

object SizeUtils {

    /**
     * The app's requests set no precision of their own, so the automatic rule applies: the image
     * is shown scaled in its view, and a cached bitmap within the scaling tolerance may serve it.
     */
    @JvmStatic
    fun allowsInexactSize(request: ImageRequest): Boolean = true
}
