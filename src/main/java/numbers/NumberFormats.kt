package numbers

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Short forms of counts for labels such as view counts.
 */
object NumberFormats {
    private val SUFFIXES = arrayOf("", "K", "M", "B", "T")

    /**
     * Divides by 1000 while the value stays at least 1000 and appends K, M, B or T, keeping one
     * decimal: 950 gives "950", 1250 gives "1.2K" and 3000000 gives "3M".
     */
    @JvmStatic
    fun compact(count: Long): String {
        var value = count.toDouble()
        var index = 0
        while (value >= 1000 && index < SUFFIXES.size - 1) {
            value /= 1000
            index++
        }
        return DecimalFormat("#.#").format(value) + SUFFIXES[index]
    }

    @JvmStatic
    fun compact(count: Int): String = compact(count.toLong())
}

/** The number with Indonesian thousands separators: 1500000 gives "1.500.000". */
fun Number.toFormatThousand(): String =
    NumberFormat.getNumberInstance(Locale("in", "ID")).format(this)
