/*
 * One label and value pair; Payment2 keeps an optional list of these as its bank details.
 */
package academy.payment.result

data class BankInfo(
    val label: String,
    val value: String
)
