package image.animation

import android.graphics.drawable.Drawable

/** Where an image request shows its placeholder, its error image or its result. */
interface ImageTarget {

    fun onLoadStart(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onResourceReady(result: Drawable?)
}
