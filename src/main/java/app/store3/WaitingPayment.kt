/*
 * Status that shows the row button and continue-payment deadline in OrderAdapter.
 */
package app.store3

data class WaitingPayment(
    override val name: String
) : OrderStatus(
    textColor = 2131100438,
    backgroundRes = 2114060310
)
