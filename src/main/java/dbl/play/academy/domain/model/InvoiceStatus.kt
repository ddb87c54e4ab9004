/*
 * Maps numeric invoice status ids to statuses; byId turns any unknown id, such as 7, into UNPAID.
 */
package dbl.play.academy.domain.model

enum class InvoiceStatus(val id: Int, val value: String) {
  UNPAID(1, "unpaid"),
  PENDING(2, "pending"),
  PAID(3, "paid"),
  ;

  companion object {
    fun byId(id: Int) = entries.find { it.id == id } ?: UNPAID
  }
}
