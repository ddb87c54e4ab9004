package app.format

import java.text.NumberFormat
import java.util.Locale

/** Formats amounts with a given number format; the default shows rupiah without decimals. */
object CurrencyFormatter {

    @JvmStatic
    fun defaultFormat(): NumberFormat = NumberFormat.getCurrencyInstance(Locale("in", "ID")).apply {
        maximumFractionDigits = 0
    }

    @JvmStatic
    fun format(amount: Number, format: NumberFormat): String = format.format(amount)
}
