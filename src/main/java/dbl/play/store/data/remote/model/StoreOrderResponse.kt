/*
 * Models a store order as it arrives in JSON, with Gson's SerializedName aliased as JsonField so
 * that Kotlin property names can differ from the wire keys. Nested classes hold the seller, line
 * items, shipping, payment method, summary lines and status. The address, expedition, payment
 * method, invoice and receipt number are nullable, so the JSON may leave them out or send them as
 * null.
 */
package dbl.play.store.data.remote.model

import dbl.play.domain.payment.Invoice
import com.google.gson.annotations.SerializedName as JsonField

data class StoreOrderResponse(

  val id: Long,

  @JsonField("store_order_number")
  val orderNumber: String,

  @JsonField("store_seller")
  val seller: Seller,

  @JsonField("store_order_details")
  val items: List<Item>,

  @JsonField("store_customer_address")
  val shippingAddress: StoreCustomerAddressResponse?,

  @JsonField("store_expedition")
  val expedition: Expedition?,

  @JsonField("payment_method")
  val paymentMethod: PaymentMethod?,

  @JsonField("store_order_summary")
  val priceDetails: List<PriceDetail>,

  val invoice: Invoice?,

  val date: String,

  @JsonField("time_limit")
  val timeLimit: String,

  @JsonField("store_order_status")
  val status: Status,

  @JsonField("receipt_number")
  val receiptNumber: String?,

  @JsonField("show_invoice")
  val showInvoice: Boolean
) {

  /**
   * Pattern for parsing the date string, where HH means a 24-hour clock.
   */
  fun dateFormat() = "yyyy-MM-dd HH:mm:ss"

  /**
   * This uses the same pattern as dateFormat, but it applies to timeLimit.
   */
  fun timeLimitDateFormat() = "yyyy-MM-dd HH:mm:ss"

  data class Status(
    val id: Long,
    val name: String
  ) {

    companion object {

      /**
       * These ids are compared against Status.id, and any other id has no named constant here.
       */
      const val STATUS_WAITING_PAYMENT = 2L

      const val STATUS_DELIVERED = 6L
      const val STATUS_COMPLETED = 7L
      const val STATUS_CANCELED = 8L
      const val STATUS_RETURNED = 9L

    }
  }

  /**
   * Each entry is one labelled line of the order summary, and its amount is a whole number.
   */
  data class PriceDetail(
    val description: String,
    val amount: Int
  )

  data class Seller(
    val id: Long,

    @JsonField("whatsapp_link")
    val contactLink: String
  )

  data class PaymentMethod(
    val id: Long,
    val name: String,

    @JsonField("image_path")
    val logo: String
  )

  data class Expedition(
    val id: Long,
    val name: String,
    val service: Service
  ) {
    data class Service(
      val id: Long,
      val name: String,
      val cost: Cost
    )

    data class Cost(
      val value: Int,

      @JsonField("estimation_day")
      val eta: String,

      @JsonField("estimation_date")
      val etaDate: String
    )
  }

  data class Item(
    val id: Long,
    val quantity: Int,
    @JsonField("total_price")
    val totalPrice: Int,

    @JsonField("store_product")
    val product: Product,

    @JsonField("store_product_variant")
    val variant: Variant?,

    @JsonField("order_product_detail")
    val description: String?
  ) {
    data class Product(
      val id: Long,
      val name: String,
      @JsonField("img_path")
      val image: String
    )

    data class Variant(
      val id: Long,
      @JsonField("img_path")
      val image: String
    )
  }
}
