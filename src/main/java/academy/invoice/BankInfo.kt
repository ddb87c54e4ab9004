/*
 * One labelled line of a payment method's bank details, with both parts as text.
 */
package academy.invoice

data class BankInfo(
    val label: String,
    val value: String
)
