package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * logo is a plain String, so the image must be loaded from it separately.
 */
data class StorePaymentMethodResponse(
  val id: Long,
  val name: String,
  @b_2("image_path") val logo: String,
)
