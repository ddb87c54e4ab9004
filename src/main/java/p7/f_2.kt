package p7

import com.google.zxing.common.BitArray

/** One token of an Aztec encoding, linked to the one before it in [a]; a thin class over ZXing's own. */
class f_2 internal constructor(private val token: Any) {

    val a: f_2? get() = type.openMethod("getPrevious").invoke(token)?.let(::f_2)

    /** Appends this token's bits for [text] to [bits]. */
    fun a(bits: BitArray, text: ByteArray) {
        type.openMethod("appendTo", BitArray::class.java, ByteArray::class.java).invoke(token, bits, text)
    }

    private companion object {
        val type: Class<*> = aztecClass("Token")
    }
}
