package imageloader

import memorycache.MemoryCacheStore

/**
 * The parts of the app's image loader that its memory cache service reads: the memory cache,
 * made only when first asked for, and the registered components.
 */
class ImageLoader(val memoryCacheLazy: Lazy<MemoryCacheStore?>, val components: Components) {

    /** Each keyer is held as a pair of the keyer and the data class it accepts. */
    class Components(val keyers: List<Any?>)
}
