package price

import java.text.NumberFormat
import java.util.Locale

/**
 * Shows a rupiah amount as the app's price text, without decimals: 150000 gives "Rp150.000".
 */
object PriceFormatter {
    @JvmStatic
    fun formatPrice(price: Number): String {
        val format = NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        format.maximumFractionDigits = 0
        return format.format(price)
    }
}

fun Number.formatPrice(): String = PriceFormatter.formatPrice(this)
