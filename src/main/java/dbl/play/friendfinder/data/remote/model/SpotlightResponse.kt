/*
 * Gson model of spotlight categories, each a named, colour-themed group of users.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName

data class SpotlightResponse(
    @field:SerializedName("spotlight")
    val spotlights: List<Spotlight>
) {
    /**
     * The users key matches its property name; the other two keys are renamed.
     */
    data class Spotlight(
        @field:SerializedName("category_name")
        val categoryName: String,
        @field:SerializedName("color_theme")
        val themeColor: String,
        val users: List<FriendUserResponse>
    )
}
