/*
 * Holds the fields a friend user is shown with; Serializable, like the nested School and City.
 */
package friends.model

import dbl.play.core.domain.Gender
import java.io.Serializable

/**
 * isLiked is the only var, so it can change after the object is built.
 */
data class FriendUserDataView(
    val id: Long,
    val name: String,
    val gender: Gender?,
    val avatar: String,
    val isVerified: Boolean,
    val age: Int,
    val school: School?,
    val isDblHelloEligible: Boolean,
    val description1: String?,
    val description2: String?,
    val city: City?,
    var isLiked: Boolean,
    val bio: String?,
    val interests: ArrayList<String>?,
) : Serializable
