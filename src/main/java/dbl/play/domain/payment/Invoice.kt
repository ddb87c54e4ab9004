package dbl.play.domain.payment

import com.google.gson.annotations.SerializedName as JsonField

data class Invoice(
  val id: Long,
  @JsonField("order_number")
  val orderNumber: String,
  @JsonField("invoice_total_amount")
  val totalAmount: Int,
  @JsonField("invoice_items")
  val items: List<Item>,
  @JsonField("invoice_fees")
  val fees: List<Item>,
  /**
   * The status id is represented by:
   * - 1 Unpaid
   * - 2 Pending
   * - 3 Paid
   * - 4 Canceled
   */
  @JsonField("invoice_status")
  val status: Status,
  /** Customer service link */
  @JsonField("customer_service_link")
  val csLink: String?,
  val payment: Payment?,
  /** The PDF URL. */
  @JsonField("pdf_url")
  val pdfUrl: String?,
) {
  /** Indicates this invoice is pending for a payment. */
  fun isPending(): Boolean {
    return status.id == Status.PENDING
  }

  /** [Item] represents a line item or fee of an [Invoice]. */
  data class Item(
    val id: Long,
    val description: String,
    @JsonField("displayed_item")
    val displayedItem: String?,
    @JsonField("displayed_item_coin")
    val displayedItemInCoin: String?,
    @JsonField("quantity")
    val qty: Int?,
    @JsonField("unit_price")
    val unitPrice: Int?,
    val amount: Int,
    @JsonField("amount_coin")
    val amountInCoin: Int,
  )

  /** [Status] represents the status representation of this [Invoice].
   *
   * Known status identities:
   * - 1 Unpaid
   * - 2 Pending
   * - 3 Paid
   * - 4 Canceled
   */
  data class Status(
    val id: Int,
    val name: String,
  ) {
    companion object {
      const val UNPAID = 1
      const val PENDING = 2
      const val PAID = 3
      const val CANCELED = 4
    }
  }
}
