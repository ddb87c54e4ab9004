package geometry

/** A point of an image or a screen. */
class Point2(@JvmField val x: Float, @JvmField val y: Float) {

    constructor(x: Int, y: Int) : this(x.toFloat(), y.toFloat())
}
