/*
 * Gson model of a shipment reply; its "detail" array fills details.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class StoreShipmentResponse(
    @field:JsonField("detail")
    val details: List<Detail>
) {
    data class Detail(
        val id: Long,
        val description: String,
        val date: String,
        @field:JsonField("city_name")
        val cityName: String
    ) {
        /**
         * Pattern that date is expected to follow, with 24-hour time and seconds.
         */
        fun dateFormat() = "yyyy-MM-dd HH:mm:ss"
    }
}
