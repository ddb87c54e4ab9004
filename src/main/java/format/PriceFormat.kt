package format

import coroutines.CoroutineLauncher
import price.PriceFormatter

/** The texts of prices: totals in rupiah and prices in coins. */
object PriceFormat {

    /** A total in rupiah: 150000 gives "Rp150.000". */
    @JvmStatic
    fun formatTotal(price: Number): String = PriceFormatter.formatPrice(price)

    /** A number of coins with Indonesian grouping: 1500 gives "1.500". */
    @JvmStatic
    fun formatCoins(coins: Int): String = CoroutineLauncher.formatNumber(coins)
}
