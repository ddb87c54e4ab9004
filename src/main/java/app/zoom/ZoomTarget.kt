package app.zoom

/**
 * Supplies the zoomed content whose bounds and viewport a positioner reads.
 */
interface ZoomTarget : () -> Any?
