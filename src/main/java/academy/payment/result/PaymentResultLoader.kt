/*
 * Fetches the invoice for the view model's key, maps a successful response into a Payment2 with
 * its price items, bank info and status, and passes it to the view model as new state. Errors are
 * passed on through ErrorStateReducer instead.
 */
package academy.payment.result

import academy.common.ErrorStateReducer
import academy.payment.result.OnboardingViewModel as PaymentResultViewModel
import academy.home.ui.HomeCallback
import dbl.play.academy.domain.model.InvoiceStatus
import dbl.play.core.domain.DataResult
import java.util.concurrent.TimeUnit

internal class PaymentResultLoader(private val viewModel: PaymentResultViewModel) {
	/**
	 * Ambil invoice response dari repository lalu mapping response ke model Payment,
	 * kemudian set ke state.
	 */
	suspend fun load() {
		when (val result = viewModel.repository.fetchInvoice(viewModel.key)) {
			is DataResult.Success -> {
				val invoiceRes = result.data

				// A null body still reaches setState, with a null payment.
				val payment = if (invoiceRes != null) {
					// An invoice without payment throws IllegalStateException, which escapes load
					// instead of becoming an error state.
					val payment = checkNotNull(invoiceRes.payment) { "Invoice.payment cannot be null in payment result" }
					Payment2(
						id = payment.id,
						date = payment.createdAt?.let { TimeUnit.SECONDS.toMillis(it) },
						paymentMethod = payment.method.name,
						finalAmount = invoiceRes.invoice.finalAmount,
						items = invoiceRes.invoice.priceSummaries.map {
							PriceDetail(
								it.id,
								it.description,
								it.amount
							)
						},
						bankInfo = payment.bankInfo?.map { info -> BankInfo(info.name, info.code) },
						status = when (invoiceRes.invoice.status.id) {
							2 -> Pending(
								label = invoiceRes.invoice.status.name,
								dueDate = TimeUnit.SECONDS.toMillis(payment.dueDate!!)
							)

							3 -> Paid(label = invoiceRes.invoice.status.name)
							else -> null
						},
						invoice = invoiceRes.run {
							InvoiceData(
								id = invoice.id,
								status = InvoiceStatus.byId(invoice.status.id)
							)
						}
					)
				} else null

				viewModel.setState(HomeCallback(8, payment))
			}
			is DataResult.Error -> viewModel.setState(ErrorStateReducer(result, 1))
		}
	}
}
