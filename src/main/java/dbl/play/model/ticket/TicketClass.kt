/*
 * Gson model of one ticket class: identity, display texts, price, remaining stock and flags for
 * seat change, venue-section selection, referral code, class field and coin payment. The optional
 * nested coin product is exposed as a plain nullable price.
 */
package dbl.play.model.ticket

import com.google.gson.annotations.SerializedName as JsonField

data class TicketClass(
    val id: Long,
    @field:JsonField("class") val className: String,
    val name: String,
    @field:JsonField("image_path") val imagePath: String,
    val description: String?,
    val price: Int,
    @field:JsonField("available_ticket") val stock: Int,
    @field:JsonField("can_change_seat") val isSeatChangeable: Boolean,
    @field:JsonField("use_venue_section") val isTribuneSelectionOnly: Boolean,
    @field:JsonField("use_referral_code") val useReferralCode: Boolean,
    @field:JsonField("use_class_field") val useClassField: Boolean,
    @field:JsonField("use_referral_code_text") val referralCodeMessage: String?,
    @field:JsonField("enable_dbl_coins_payment") val isCoinPaymentEnabled: Boolean,
    @field:JsonField("is_ticket_available") val isTicketAvailable: Boolean,
    @field:JsonField("text_button") val buttonText: String?,
    @field:JsonField("dbl_coins_product") val coinInfo: CoinInfo?
) {
    /**
     * Derived on every read, with no backing field, so Gson neither fills nor writes it; null
     * whenever coinInfo is absent.
     */
    val coinPrice: Int?
        get() = coinInfo?.price

    /**
     * Only the price of the coin product object is kept.
     */
    data class CoinInfo(val price: Int)
}
