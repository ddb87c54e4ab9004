package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds the matched users as FriendUserResponse values, the same type SpotlightResponse uses.
 */
data class MatchFriendResponse(
    @field:b_2("matched_user")
    val matchedFriends: List<FriendUserResponse>
)
