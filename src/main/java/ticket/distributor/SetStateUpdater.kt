/*
 * Reducer that replaces only the audience count and keeps every other field of the previous state.
 */
package ticket.distributor

class SetStateUpdater(
    private val totalAudiences: Int
) : (DistributorTicketOrderState) -> DistributorTicketOrderState {
    override fun invoke(prevState: DistributorTicketOrderState): DistributorTicketOrderState {
        return prevState.copy(totalAudiences = totalAudiences)
    }
}
