/*
 * Calls back with a request key and a result Bundle; every action value, 0 or any other, reloads
 * the ticket through the fragment's view model.
 */
package distributor.ticket

import android.os.Bundle

class ResultListener(val fragment: DistributorTicketFragment, val action: Int)
    :Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
            when (action) {
                0 -> {
                    fragment.viewModel.loadTicket()
                }

                else -> {
                    fragment.viewModel.loadTicket()
                }
            }
        }
    }
