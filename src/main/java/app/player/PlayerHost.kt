package app.player

/** Holds a player's video surface settings: the size of the video it shows. */
open class PlayerHost(@JvmField var itemMetrics: ItemMetrics)
