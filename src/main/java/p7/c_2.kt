package p7

/**
 * The Aztec high-level encoder's input [a] and tables: [d] which code each byte has in each mode,
 * [e] which modes can shift to which; [a] keeps the best of a list of states. ZXing's own tables.
 */
class c_2(@JvmField val a: ByteArray) {

    companion object {
        private val type: Class<*> = aztecClass("HighLevelEncoder")

        @JvmField
        val d = type.openField("CHAR_MAP").get(null) as Array<IntArray>

        @JvmField
        val e = type.openField("SHIFT_TABLE").get(null) as Array<IntArray>

        /** Drops each state that another state of the list is better than or equal to. */
        @JvmStatic
        fun a(states: Iterable<e_2>): List<e_2> =
            (type.openMethod("simplifyStates", Iterable::class.java).invoke(null, states.map { it.state }) as Collection<*>)
                .map { e_2(it!!) }
    }
}
