/*
 * Gson-mapped friend profile, with snake_case JSON keys bound to camelCase fields through the
 * aliased SerializedName annotation. Gson can build the object without running the Kotlin
 * constructor, so the defaults on isDblHelloEligible and isLiked may not apply, and a missing key
 * can still leave those fields null.
 */
package dbl.play.friendfinder.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class FriendUserResponse(
    val id: Long,
    val name: String,
    val gender: String,
    @JsonField("avatar_path")
    val avatar: String,
    @JsonField("is_verified")
    val isVerified: Boolean,
    val age: Int,
    val school: School?,
    @JsonField("is_dblHello_eligible")
    val isDblHelloEligible: Boolean? = true,
    @JsonField("description_1")
    val description1: String?,
    @JsonField("description_2")
    val description2: String?,
    val city: City?,

    @JsonField("is_liked")
    val isLiked: Boolean? = false,
    val bio: String?,
    @JsonField("interests")
    val interests: List<String>?,
) {

    /**
     * School and City are nested id and name pairs.
     */
    data class School(
        val id: Long,
        val name: String
    )

    data class City(
        val id: Long,
        val name: String
    )
}
