package selection

/** A group of choices that are ranked against each other; the greatest is the best. */
abstract class Bucket : Comparable<Bucket> {

    abstract fun compareRank(other: Bucket): Int

    override fun compareTo(other: Bucket): Int = compareRank(other)
}
