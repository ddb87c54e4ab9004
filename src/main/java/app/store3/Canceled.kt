/*
 * Canceled order status with fixed text colour and background resource ids.
 */
package app.store3

data class Canceled(override val name: String) : OrderStatus(
    textColor = 2131099773,
    backgroundRes = 2114060308
)
