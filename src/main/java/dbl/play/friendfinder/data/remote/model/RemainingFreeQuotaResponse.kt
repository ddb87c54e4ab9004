package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Quota and run-out message carry the same annotations as their ProfileResponse counterparts.
 */
data class RemainingFreeQuotaResponse(
    @field:b_2("remaining_refresh_quota")
    val freeQuota: Int,
    val matchMakingPrice: Int,
    @field:b_2("wording_run_out_quota")
    val freeQuotaRunOutMessage: String?,
)
