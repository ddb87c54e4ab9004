package p7

/**
 * One candidate state of the Aztec high-level encoding: [a] its mode, [c] the bytes in its open
 * binary shift, [b] its last token. A thin class over ZXing's own encoder state.
 */
class e_2 internal constructor(@JvmField internal val state: Any) {

    val a: Int get() = get("getMode") as Int

    val c: Int get() = get("getBinaryShiftByteCount") as Int

    val b: f_2 get() = f_2(get("getToken")!!)

    val bitCount: Int get() = get("getBitCount") as Int

    /** Closes the open binary shift at [index]. */
    fun b(index: Int): e_2 = e_2(next("endBinaryShift", index))

    /** Adds the byte at [index] to the binary shift. */
    fun a(index: Int): e_2 = e_2(next("addBinaryShiftChar", index))

    /** Latches to [mode] and appends [value]. */
    fun d(mode: Int, value: Int): e_2 = e_2(next("latchAndAppend", mode, value))

    /** Shifts to [mode] for one [value]. */
    fun e(mode: Int, value: Int): e_2 = e_2(next("shiftAndAppend", mode, value))

    private fun get(name: String): Any? = type.openMethod(name).invoke(state)

    private fun next(name: String, vararg args: Int): Any {
        val types = Array<Class<*>>(args.size) { Int::class.javaPrimitiveType!! }
        return type.openMethod(name, *types).invoke(state, *args.toTypedArray())!!
    }

    companion object {
        internal val type: Class<*> = aztecClass("State")

        /** The state before any byte is encoded. */
        @JvmField
        val e = e_2(type.openField("INITIAL_STATE").get(null)!!)
    }
}
