/*
 * Gives Coil's shared image loader for a context, under two names.
 */
package v1

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's one image loader. */
object ImageLoaders {

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = Coil.imageLoader(context)

    /**
     * Same loader as imageLoader.
     */
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
