package memorycache

import android.graphics.Bitmap

/** A memory cached bitmap with the extras recorded when it was decoded. */
data class MemoryCacheValue(val bitmap: Bitmap, val extras: Map<String, Any>)
