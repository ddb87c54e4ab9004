package progress

/**
 * State of an indeterminate progress ring that cycles through the colours of its [spec]: the
 * colour in use is [colorIndex], and [colorsDirty] asks the next frame to pick it up.
 */
class ProgressRing(val spec: Spec) {
    var colorIndex: Int = 0
    var colorsDirty: Boolean = false

    /** The colours the ring cycles through, in order. */
    class Spec(val colors: IntArray)
}
