package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class SpotlightResponse(
    @field:b_2("spotlight")
    val spotlights: List<Spotlight>
) {
    /**
     * Groups users under a category name, with the color theme kept as a raw String.
     */
    data class Spotlight(
        @field:b_2("category_name")
        val categoryName: String,
        @field:b_2("color_theme")
        val themeColor: String,
        val users: List<FriendUserResponse>
    )
}
