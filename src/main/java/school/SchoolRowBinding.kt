package school

/** A school's row in a ranking; a higher [rank] sorts first. */
class SchoolRowBinding(@JvmField val rank: Int)
