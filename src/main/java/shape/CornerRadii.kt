package shape

/** The horizontal and vertical radius of an image's rounded corners, in pixels. */
data class CornerRadii(val x: Float, val y: Float)
