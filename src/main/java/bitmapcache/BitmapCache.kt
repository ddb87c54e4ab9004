package bitmapcache

import android.graphics.Bitmap
import android.util.LruCache

/**
 * A memory cache of loaded bitmaps, bounded by their total byte count; the least recently used
 * entries are dropped first.
 */
class BitmapCache(maxBytes: Int) {

    constructor() : this((Runtime.getRuntime().maxMemory() / 8).toInt())

    class Entry(val bitmap: Bitmap, val headers: Map<*, *>, val byteCount: Int)

    private val entries = object : LruCache<Any, Entry>(maxBytes) {
        override fun sizeOf(key: Any, value: Entry): Int = value.byteCount
    }

    /**
     * A bitmap larger than the whole cache is not kept, and drops any older entry for the key.
     */
    fun put(key: Any, bitmap: Bitmap, headers: Map<*, *>, byteCount: Int) {
        if (byteCount > entries.maxSize()) {
            entries.remove(key)
        } else {
            entries.put(key, Entry(bitmap, headers, byteCount))
        }
    }
}
