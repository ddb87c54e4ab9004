package chain

/** The start of a comparison chain: nothing is decided yet. */
object Chains {

    @JvmField
    val START: ChainBuilder = object : ChainBuilder() {
        override fun compareInts(left: Int, right: Int): ChainBuilder = ChainBuilder.of(left.compareTo(right))

        override fun <T> compareBy(left: T, right: T, comparator: Comparator<in T>): ChainBuilder =
            ChainBuilder.of(comparator.compare(left, right))

        override fun result(): Int = 0
    }
}
