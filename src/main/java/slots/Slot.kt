package slots

/** A competition slot: the [year] it belongs to and its [heat]. */
class Slot(@JvmField val year: Int, @JvmField val heat: String)
