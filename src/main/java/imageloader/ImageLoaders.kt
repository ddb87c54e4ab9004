/*
 * Five static names for one lookup; each of the other four calls get, so every name returns
 * whatever Coil hands back for that context.
 */
package imageloader

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's one image loader, shared through Coil's singleton. */
object ImageLoaders {

    /**
     * The only method that asks Coil directly; the other four delegate here.
     */
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = get(context)

    @JvmStatic
    fun loader(context: Context): ImageLoader = get(context)

    @JvmStatic
    fun forContext(context: Context): ImageLoader = get(context)

    @JvmStatic
    fun imageLoaderFor(context: Context): ImageLoader = get(context)
}
