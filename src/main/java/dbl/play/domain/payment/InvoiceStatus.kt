package dbl.play.domain.payment

enum class InvoiceStatus(val id: Long) {
  /** 1 - UNPAID */
  UNPAID(1L),

  /** 2 - PENDING */
  PENDING(2L),

  /** 3 - PAID */
  PAID(3L),
  ;

  companion object {
    /** Get [InvoiceStatus] by [id]. */
    fun byId(id: Long): InvoiceStatus? {
      return entries.firstOrNull { it.id == id }
    }
  }
}
