package app.player

/** The size, in pixels, of the video a player shows. */
class ItemMetrics(@JvmField val width: Int, @JvmField val height: Int)
