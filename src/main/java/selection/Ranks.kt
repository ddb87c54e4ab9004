package selection

import com.google.common.collect.Ordering

/** The orders that choices are ranked in: smaller values first, or no order at all. */
object Ranks {

    @JvmField
    val PRIMARY_ORDER: Ordering<Comparable<*>> = Ordering.natural()

    /** Every value ranks the same, so the next criterion decides. */
    @JvmField
    val SECONDARY_ORDER: Ordering<Comparable<*>> = Ordering.from { _, _ -> 0 }
}
