package chain

/**
 * Compares two objects field by field: each step only counts while all earlier steps were equal,
 * and result() gives the first non-zero comparison, or 0.
 */
abstract class ChainBuilder {

    abstract fun compareInts(left: Int, right: Int): ChainBuilder

    abstract fun <T> compareBy(left: T, right: T, comparator: Comparator<in T>): ChainBuilder

    abstract fun result(): Int

    /** The chain once a step has decided the order; later steps are skipped. */
    private class Decided(private val result: Int) : ChainBuilder() {
        override fun compareInts(left: Int, right: Int): ChainBuilder = this
        override fun <T> compareBy(left: T, right: T, comparator: Comparator<in T>): ChainBuilder = this
        override fun result(): Int = result
    }

    companion object {
        private val LESS: ChainBuilder = Decided(-1)
        private val GREATER: ChainBuilder = Decided(1)

        /** A chain whose first step compared as given. */
        @JvmStatic
        fun of(result: Int): ChainBuilder = when {
            result < 0 -> LESS
            result > 0 -> GREATER
            else -> Chains.START
        }
    }
}
