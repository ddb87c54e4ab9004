/*
 * Gson model of the finder profile: three unlock flags, the remaining refresh quota, four
 * purchasable products, the selected gender and location, and optional wording for when the quota
 * runs out. Only the three flags are var, so they can change after parsing.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @field:SerializedName("is_unlock_gender_preference")
    var isGenderUnlocked: Boolean,
    @field:SerializedName("is_unlock_location_preference")
    var isLocationUnlocked: Boolean,
    @field:SerializedName("is_unlock_upgrade_refresh")
    var isFinderUpgraded: Boolean,

    @field:SerializedName("remaining_refresh_quota")
    val freeQuota: Int,

    @field:SerializedName("match_making_product")
    val matchMakingProduct: Product,
    @field:SerializedName("unlock_gender_preference_product")
    val unlockGenderProduct: Product,
    @field:SerializedName("unlock_location_preference_product")
    val unlockLocationProduct: Product,
    @field:SerializedName("unlock_upgrade_refresh_product")
    val finderUpgradeProduct: Product,

    @field:SerializedName("current_selected_gender")
    val currentGender: Gender,
    @field:SerializedName("current_selected_location")
    val currentLocation: Location,
    @field:SerializedName("wording_run_out_quota")
    val freeQuotaRunOutMessage: String?,
) {
    /**
     * JSON key value fills id, and text keeps its property name as key; Gender below has the same
     * shape.
     */
    data class Location(
        @field:SerializedName("value")
        val id: Int,
        val text: String
    )

    data class Gender(
        @field:SerializedName("value")
        val id: Int,
        val text: String
    )

    /**
     * Only unlocked_text is renamed; the other keys match the property names, and title,
     * description and unlockedText may be null.
     */
    data class Product(
        val id: Long,
        val name: String,
        val price: Int,
        val title: String?,
        val description: String?,
        @field:SerializedName("unlocked_text")
        val unlockedText: String?
    )
}
