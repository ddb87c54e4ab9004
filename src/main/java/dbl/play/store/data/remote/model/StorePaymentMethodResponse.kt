/*
 * Holds one payment option parsed from JSON, with its logo read from image_path.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

data class StorePaymentMethodResponse(
  val id: Long,
  val name: String,
  @SerializedName("image_path") val logo: String,
)
