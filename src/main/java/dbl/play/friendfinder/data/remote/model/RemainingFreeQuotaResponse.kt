/*
 * Gson model of refresh quota left, the match-making price and optional run-out wording; the price
 * key is matchMakingPrice.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemainingFreeQuotaResponse(
    @field:SerializedName("remaining_refresh_quota")
    val freeQuota: Int,
    val matchMakingPrice: Int,
    @field:SerializedName("wording_run_out_quota")
    val freeQuotaRunOutMessage: String?,
)
