/*
 * Turns a repository DataResult into updates on the team payment fragment and on the shared
 * presenter. bind routes a success to invoice display and an error to the error layout, then
 * clears the swipe-refresh indicator. On success the invoice is stored on the presenter. A pending
 * invoice either opens the result screen or reveals the payment summary. Any other invoice state
 * starts a new fetch through InvoiceFetcher in the presenter's scope. Every step touches views, so
 * the fetchers call bind on Dispatchers.Main.
 */
package app.payment.invoice

import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import currency.AccountHolder.currencyLocale as currency
import currency.AccountHolder.formatCurrency as formatAmount
import app.ui.error.showMessage
import ui.showScrollView
import app.util.formatDate
import app.payment.invoice.TeamPaymentGatewayFragment as TeamPaymentFragment
import coil.imageLoader
import coil.request.ImageRequest
import dbl.play.core.data.remote.model.BaseResponse
import dbl.play.core.domain.DataResult
import dbl.play.databinding.TableRowPaymentMethodBinding
import dbl.play.domain.payment.Invoice
import dbl.play.ui.payment.result.PaymentResultActivity
import kotlinx.coroutines.launch

/**
 * Every UI step casts presenter.gateway to TeamPaymentFragment with a safe call, so that step is
 * skipped when the gateway is null.
 */
internal class InvoiceResultBinder(private val result: DataResult<*>, private val presenter: TeamPaymentPresenter) {

    fun bind() {
        when (result) {
            is DataResult.Success<*> -> onSuccessfulFetch(
                invoice = (result.data as BaseResponse<Invoice>?)?.data
            )
            is DataResult.Error -> onInvoiceFetchError(result.image, result.message)
        }
        (presenter.gateway as TeamPaymentFragment?)?.run { binding.swipeRefreshLayout.isRefreshing = false }
    }

    private fun onSuccessfulFetch(invoice: Invoice?) {
        // This runs before the null check, so a null result also clears any invoice the presenter
        // held before.
        presenter.invoice = invoice
        invoice ?: return
        (presenter.gateway as TeamPaymentFragment?)?.run {
            binding.invoiceItems.adapter = InvoiceItemAdapter(invoice.items)
            binding.feesItems.adapter = InvoiceItemAdapter(invoice.fees)
            binding.total.text = formatAmount(invoice.totalAmount, currency())
            // The listener captures this invoice, and a later bind replaces it with the newer one.
            binding.completePayment.setOnClickListener { onCompletePaymentClick(invoice) }
        }
        if (invoice.isPending()) {
            // In the result flow, the order number is handed to PaymentResultActivity and the host
            // activity finishes, so the summary is never shown.
            if (presenter.isResultFlow)
                (presenter.gateway as TeamPaymentFragment?)?.run {
                    startActivity(PaymentResultActivity.createIntent(requireContext(), invoice.orderNumber, null))
                    activity?.finish()
                }
            else (presenter.gateway as TeamPaymentFragment?)?.run {
                // The channel list is hidden and the summary of the chosen method is shown in its
                // place.
                binding.paymentChannels.visibility = View.GONE
                val summaryBinder = binding.summary
                val summary = invoice.payment?.method
                summary?.let {
                    summaryBinder.paymentMethodLogo.context.imageLoader
                        .enqueue(
                            ImageRequest.Builder(summaryBinder.paymentMethodLogo.context)
                                .data(it.logo)
                                .target(summaryBinder.paymentMethodLogo)
                                .build()
                        )
                    summaryBinder.paymentMethodName.text = it.name
                    summaryBinder.paymentMethodDueDate.text =
                        it.dueDate?.formatDate(it.dueDateFormat(), "dd MMMM yyyy, HH:mm")
                    it.accountInfo?.forEach { account ->
                        val row: TableRow = TableRowPaymentMethodBinding.inflate(LayoutInflater.from(requireContext())).apply {
                            name.text = account.name
                            code.text = account.code
                        }.root
                        // Rows go above the table's last child
                        summaryBinder.table.addView(row, summaryBinder.table.childCount - 1)
                    }
                }
                summaryBinder.root.visibility = View.VISIBLE
            }
        } else {
            (presenter.gateway as TeamPaymentFragment?)?.run { binding.swipeRefreshLayout.isRefreshing = true }
            // A non-pending invoice is fetched again by its id, with the indicator set first.
            presenter.launch { InvoiceFetcher(invoice.id, presenter)() }
        }
    }

    /**
     * The image is optional, but the message is always shown, and the normal content is hidden
     * behind the error layout.
     */
    private fun onInvoiceFetchError(errorImage: String?, errorMessage: String?) {
        (presenter.gateway as TeamPaymentFragment?)?.run {
            errorImage?.let {
                binding.errorLayoutType.errorImage.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.errorLayoutType.errorImage.context)
                        .data(it)
                        .target(binding.errorLayoutType.errorImage)
                        .build()
                )
            }
            binding.errorLayoutType.showMessage(message = errorMessage)
            binding.errorLayoutType.showScrollView()
            binding.contentLayout.visibility = View.GONE
        }
    }
}
