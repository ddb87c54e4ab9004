/*
 * Pending status with a due date and a fixed colour resource, where currencyCode returns the
 * label. hashCode is the label's hash times 31 plus the dueDate hash, while equals stays the
 * generated one and compares both fields.
 */
package academy.payment.result

import academy.invoice.InvoiceBinding

data class Pending(val dueDate: Long, val label: String) : InvoiceBinding() {
    override val colorRes: Int
        get() = 0x7f080301
    override val currencyCode: String
        get() = label

    override fun hashCode(): Int = label.hashCode() * 31 + dueDate.hashCode()

    override fun toString(): String = "Pending(label=$label, dueDate=$dueDate)"
}
