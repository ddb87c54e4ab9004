/*
 * One order's payment: id, total, due time in epoch milliseconds, and bank.
 */
package app.dialog

data class PaymentInfo(
    @JvmField val orderId: Long,
    val totalPayment: Int,
    val dueDate: Long,
    val bank: Bank
)
