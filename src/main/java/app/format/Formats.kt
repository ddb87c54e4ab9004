package app.format

import java.text.NumberFormat
import java.util.Locale

/** A whole number with the Indonesian grouping: 12500 gives "12.500". */
fun Number.formatNumber(): String = NumberFormat.getNumberInstance(Locale("in", "ID")).format(this)

/** A rupiah amount without decimals: 150000 gives "Rp150.000". */
fun Number.currency(): String = CurrencyFormatter.format(this, CurrencyFormatter.defaultFormat())

/** A score as shown on a match card; no score yet shows "-". */
fun formatScore(score: Number?): String = score?.toString() ?: "-"
