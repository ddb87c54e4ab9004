package scanner

import android.graphics.Rect

/**
 * One camera preview frame as the decoder got it: the raw [data] of [width] by [height] in
 * [imageFormat], turned by [rotation] degrees, of which [cropRect] was decoded.
 */
class PreviewFrame(
    @JvmField val data: ByteArray,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val imageFormat: Int,
    @JvmField val rotation: Int,
    @JvmField val cropRect: Rect
)
