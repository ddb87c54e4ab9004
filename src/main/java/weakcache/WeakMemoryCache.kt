package weakcache

import memorycache.MemoryCacheKey
import memorycache.WeakCacheEntry

/**
 * The bitmaps that left the strong cache, held weakly under their keys, so that one still in use
 * elsewhere is found again. Callers lock the cache itself while they read or change it.
 */
class WeakMemoryCache {

    @JvmField
    val cache = LinkedHashMap<MemoryCacheKey, ArrayList<WeakCacheEntry>>()

    @JvmField
    var operationsSinceCleanUp = 0

    /** Drops the entries whose bitmap has been collected, and the keys left with none. */
    fun cleanUp() {
        operationsSinceCleanUp = 0
        val keys = cache.entries.iterator()
        while (keys.hasNext()) {
            val entries = keys.next().value
            entries.removeAll { it.bitmapRef.get() == null }
            if (entries.isEmpty()) keys.remove()
        }
    }
}
