package imagerequest

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.decode.DataSource
import memorycache.MemoryCacheKey

/** A finished image request: the drawable and where it came from. */
data class SuccessResult(
    val drawable: Drawable,
    val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
)
