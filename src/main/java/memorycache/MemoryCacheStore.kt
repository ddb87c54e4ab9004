package memorycache

import android.util.LruCache
import weakcache.WeakMemoryCache

/**
 * The image memory cache: a strong LRU of recent bitmaps, and a weak cache that still finds those
 * evicted from it while something else holds them.
 */
class MemoryCacheStore(
    @JvmField val strongCache: LruCache<MemoryCacheKey, MemoryCacheValue>,
    @JvmField val weakCache: WeakMemoryCache
)
