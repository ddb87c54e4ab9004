package app.zoom

import android.graphics.RectF

/**
 * Supplies the zoomed content whose bounds and viewport a positioner reads.
 */
interface ZoomTarget : () -> Any? {
    /** The content's rectangle, in the viewport's coordinates. */
    val bounds: RectF

    val viewportWidth: Float

    val viewportHeight: Float
}
