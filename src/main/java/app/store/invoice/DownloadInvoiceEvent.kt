/*
 * Event carrying an invoice URL; the fragment hands it to a download worker.
 */
package app.store.invoice

data class DownloadInvoiceEvent(
    val url: String
) : BaseStateHolder() {
    override fun toString(): String = "DownloadInvoice(url=$url)"
}
