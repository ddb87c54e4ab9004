/*
 * Describes a shipping service parsed from JSON: its name, the expedition that runs it, and a cost
 * with an estimated delivery time.
 */
package dbl.play.store.data.remote.model

import com.google.gson.annotations.SerializedName

data class StoreExpeditionServiceResponse(
    val id: Long,
    val name: String,
    @SerializedName("store_expedition") val expedition: Expedition,
    val cost: Cost,
) {
    data class Expedition(
        val id: Long,
        val name: String,
    )

    /**
     * The estimate from estimation_day is kept as raw text, not a number of days.
     */
    data class Cost(
        val value: Int,
        @SerializedName("estimation_day") val eta: String,
    )
}
