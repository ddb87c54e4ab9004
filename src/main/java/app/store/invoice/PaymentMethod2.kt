/*
 * Payment method; the fragment shows only its name in the summary.
 */
package app.store.invoice

data class PaymentMethod(
    val id: Long,
    val name: String
)
