/*
 * Identifies the student an InvoiceItem belongs to, by id and name.
 */
package app.invoices

data class Student(
    val id: Long,
    val name: String,
)
