package gesture

/** Follows a pinch: whether one is going on, and how far it has scaled, signed (out is negative). */
open class ScaleTracker {

    var isScaling: Boolean = false

    var scaleAmount: Float = 0f
}
