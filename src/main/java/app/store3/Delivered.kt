/*
 * Delivered status; WaitingPayment and Others use the same colour and background ids.
 */
package app.store3

data class Delivered(override val name: String) : OrderStatus(
    textColor = 2131100438,
    backgroundRes = 2114060310
)
