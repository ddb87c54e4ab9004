package app.image

import android.content.Context
import coil.Coil

/** Hands out the app's one image loader, shared through Coil's singleton. */
object ImageLoaders {

    @JvmStatic
    fun from(context: Context): ImageLoader = ImageLoader(Coil.imageLoader(context))

    @JvmStatic
    fun get(context: Context): ImageLoader = from(context)

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = from(context)
}
