/*
 * Returned status with its own text colour and background ids.
 */
package app.store3

data class Returned(override val name: String) : OrderStatus(
    textColor = 2131099700,
    backgroundRes = 2114060311
)
