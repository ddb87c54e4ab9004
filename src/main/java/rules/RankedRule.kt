package rules

/** A rule that sorts first by [formatRank], then by [formatLabel]. */
class RankedRule(@JvmField val formatRank: Int, @JvmField val formatLabel: String)
