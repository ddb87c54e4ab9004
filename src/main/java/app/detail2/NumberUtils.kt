package app.detail2

import java.util.Locale

/** Number formats of the store's order screens. */
object NumberUtils {

    /** The amount with thousands separators and two decimals: 1750 gives "1,750.00". */
    fun amountWithDecimal(amount: Number): String = String.format(Locale.US, "%,.2f", amount.toDouble())
}
