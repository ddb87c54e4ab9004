/*
 * Handles clicks for the distributor ticket order fragment, choosing what to do from the action
 * code fixed at construction. Code 0 opens the recipient bottom sheet, and its result goes to a
 * ResultHandler of kind 0. Codes 1 and 3 add one audience member, and code 2 and every other code
 * remove one. Each path writes the new count to state before emitting its event.
 */
package ticket.distributor

import android.view.View
import ticket.distributor.recipient.RecipientBottomSheet

class ActionClickListener(
    private val fragment: DistributorTicketOrderFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            when (action) {
                0 -> {
                    RecipientBottomSheet(ResultHandler(this, 0))
                        .show(parentFragmentManager, "distributor-recipient")

                }

                1 -> viewModel.currentState.apply {
                    // The count is read from the current state before setState replaces it, so a
                    // total of 2 becomes 3 in both state and event.
                    val audience = totalAudiences.inc()
                    viewModel.setState(SetStateUpdater(audience))
                    viewModel.setEvent(IncrementAudience(audience))
                }

                2 -> viewModel.currentState.apply {
                    // The decremented count is stored, but the event sent is a reset rather than
                    // the new number.
                    val audience = totalAudiences.dec()
                    viewModel.setState(SetStateUpdater(audience))
                    viewModel.setEvent(ResetEvent.RESET)
                }

                3 -> viewModel.currentState.apply {
                    val audience = totalAudiences.inc()
                    viewModel.setState(SetStateUpdater(audience))
                    viewModel.setEvent(IncrementAudience(audience))
                }

                else -> viewModel.currentState.apply {
                    val audience = totalAudiences.dec()
                    viewModel.setState(SetStateUpdater(audience))
                    viewModel.setEvent(ResetEvent.RESET)
                }
            }
        }

    }


}
