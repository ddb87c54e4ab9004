package keying

import coil.request.Options

/** Makes the memory cache key for one kind of image data, or null when it cannot. */
interface Keyer<T : Any> {

    fun key(data: T, options: Options): String?
}
