package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The three unlock flags are var, so they can change after construction. Every other field is
 * fixed, and only the run-out message may be null.
 */
data class ProfileResponse(
    @field:b_2("is_unlock_gender_preference")
    var isGenderUnlocked: Boolean,
    @field:b_2("is_unlock_location_preference")
    var isLocationUnlocked: Boolean,
    @field:b_2("is_unlock_upgrade_refresh")
    var isFinderUpgraded: Boolean,

    @field:b_2("remaining_refresh_quota")
    val freeQuota: Int,

    @field:b_2("match_making_product")
    val matchMakingProduct: Product,
    @field:b_2("unlock_gender_preference_product")
    val unlockGenderProduct: Product,
    @field:b_2("unlock_location_preference_product")
    val unlockLocationProduct: Product,
    @field:b_2("unlock_upgrade_refresh_product")
    val finderUpgradeProduct: Product,

    @field:b_2("current_selected_gender")
    val currentGender: Gender,
    @field:b_2("current_selected_location")
    val currentLocation: Location,
    @field:b_2("wording_run_out_quota")
    val freeQuotaRunOutMessage: String?,
) {
    /**
     * Location and Gender have the same shape: an Int id paired with display text.
     */
    data class Location(
        @field:b_2("value")
        val id: Int,
        val text: String
    )

    data class Gender(
        @field:b_2("value")
        val id: Int,
        val text: String
    )

    /**
     * Price is an Int, while id is a Long. Title, description and unlockedText may be null.
     */
    data class Product(
        val id: Long,
        val name: String,
        val price: Int,
        val title: String?,
        val description: String?,
        @field:b_2("unlocked_text")
        val unlockedText: String?
    )
}
