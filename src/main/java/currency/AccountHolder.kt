package currency

import java.text.NumberFormat
import java.util.Locale

/** Money amounts in rupiah, the currency of the user's invoices. */
object AccountHolder {

    @JvmStatic
    fun currencyLocale(): Locale = Locale("in", "ID")

    /** The amount without decimals in the locale's currency: 150000 gives "Rp150.000". */
    @JvmStatic
    fun formatCurrency(amount: Number, locale: Locale): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        format.maximumFractionDigits = 0
        return format.format(amount)
    }
}
