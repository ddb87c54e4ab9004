package memorycache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** A weakly held bitmap in the weak memory cache, kept until the bitmap is collected. */
class WeakCacheEntry(@JvmField val bitmapRef: WeakReference<Bitmap>, @JvmField val extras: Map<String, Any>)
