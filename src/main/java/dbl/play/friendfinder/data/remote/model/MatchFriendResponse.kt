/*
 * Gson model wrapping the users listed under the matched_user JSON key.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName

data class MatchFriendResponse(
    @field:SerializedName("matched_user")
    val matchedFriends: List<FriendUserResponse>
)
