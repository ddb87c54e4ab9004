/*
 * Status sharing Delivered's and WaitingPayment's colour and background ids.
 */
package app.store3

data class Others(override val name: String) : OrderStatus(
    textColor = 2131100438,
    backgroundRes = 2114060310
)
