/*
 * Status for which OrderAdapter shows the row button with its own text.
 */
package app.store3

data class Complete(
    override val name: String
)  : OrderStatus(
    textColor = 2131100334,
    backgroundRes = 2114060309
)
