package app.format

/** Shows an invoice line's price as the app's price text. */
object NumberInvoiceFormat {

    @JvmStatic
    fun format(price: Number): String = CurrencyFormatter.format(price, CurrencyFormatter.defaultFormat())
}
