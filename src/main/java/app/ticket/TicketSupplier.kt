/*
 * Produces a value on demand for one of several screens, chosen by type. Three branches read long
 * ids from a fragment's arguments and pass them to z_2.n; one builds a Transaction from a
 * TransactionResponse. requireArguments throws if the fragment has no arguments, and getLong gives
 * 0 for a missing key.
 */
package app.ticket

import app.distributor.DistributorRequestsFragment
import app.list.PriceDetail
import app.list.Transaction
import app.ticket.load.DistributorHistoryFragment
import app.util.formatDate
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.ticket.data.remote.model.TransactionResponse

/**
 * Supplies a value for one of several screens; [type] selects which one.
 */
class TicketSupplier(val type: Int, val target: Any) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> z_2.n((target as DistributorIssuedTicketFragment).requireArguments().getLong("issued-ticket-id"))
            1 -> {
                val fragment = target as DistributorHistoryFragment
                z_2.n(
                    fragment.requireArguments().getLong("issued-ticket-id"),
                    fragment.requireArguments().getLong("issued-ticket-class-id")
                )
            }
            2 -> {
                val response = target as TransactionResponse
                val id = response.id
                // invoice and the formatted date must both be non-null, otherwise the non-null
                // assertions throw.
                val invoice = response.invoice!!
                val finalAmount = invoice.finalAmount
                // Reformats createdAt from the response's own pattern into a two-digit day, full
                // month name and four-digit year.
                val createdAt = formatDate(response.createdAt, response.createdAtDateFormat, "dd MMMM yyyy")!!
                val priceDetails = response.priceDetails.map { PriceDetail(it.description, it.amount) }
                // The mapped price details are copied into a new ArrayList for the Transaction.
                Transaction(id, finalAmount, ArrayList(priceDetails), createdAt, response.whatsappLink)
            }
            else -> {
                val fragment = target as DistributorRequestsFragment
                z_2.n(
                    fragment.requireArguments().getLong("issued-ticket-id"),
                    fragment.requireArguments().getLong("issued-ticket-class-id")
                )
            }
        }
    }
}
