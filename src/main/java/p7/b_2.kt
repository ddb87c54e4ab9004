package p7

import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix

/**
 * The Aztec symbol's layout steps: [a] the word size of each layer count, [c] bit stuffing, [b]
 * the check words, [a] the bullseye. ZXing's own encoder does each.
 */
object b_2 {
    private val type: Class<*> = aztecClass("Encoder")

    @JvmField
    val a = type.openField("WORD_SIZE").get(null) as IntArray

    /** Splits [bits] into words of [wordSize] bits, none all zeros or all ones. */
    @JvmStatic
    fun c(bits: BitArray, wordSize: Int): BitArray =
        type.openMethod("stuffBits", BitArray::class.java, Int::class.javaPrimitiveType!!).invoke(null, bits, wordSize) as BitArray

    /** Pads [bits] with Reed-Solomon check words to [totalBits]. */
    @JvmStatic
    fun b(totalBits: Int, wordSize: Int, bits: BitArray): BitArray =
        type.openMethod("generateCheckWords", BitArray::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            .invoke(null, bits, totalBits, wordSize) as BitArray

    /** Draws the bullseye of [size] rings around [center]. */
    @JvmStatic
    fun a(matrix: BitMatrix, center: Int, size: Int) {
        type.openMethod("drawBullsEye", BitMatrix::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
            .invoke(null, matrix, center, size)
    }
}
