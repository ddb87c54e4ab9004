/*
 * Routes results for the distributor ticket order fragment by kind. Kind 0 treats the value as the
 * chosen Recipient: it stores it, marks recipients non-empty, and asks to fill the first audience
 * for registered users. Any other kind treats the value as a transaction and shows the success
 * dialog.
 */
package ticket.distributor

import app.list.DistributorOrderSuccessDialog
import app.ticket.load.TicketOrderStateReducer
import dbl.play.ticket.data.remote.model.TransactionResponse

class ResultHandler(private val fragment: DistributorTicketOrderFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                val recipient = response as Recipient
                with(fragment) {
                    viewModel.setState(TicketOrderStateReducer(2, recipient))
                    viewModel.setEvent(RecipientEmptyState(false))
                    if (recipient is RegisteredUser)
                        viewModel.setEvent(UpdateFirstAudience(recipient))

                }
            }
            else -> {
                val transaction = response as TransactionResponse
                with(fragment) {
                    // A ticket must already be in state when a transaction result arrives,
                    // otherwise !! throws.
                    val ticket = viewModel.currentState.ticket!!
                    DistributorOrderSuccessDialog(ticket, transaction, { OrderSuccessAction(this, 1).invoke() })
                        .show(
                            parentFragmentManager, "distributor-order-success"
                        )
                }
            }
        }
    }
}
