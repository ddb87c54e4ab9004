/*
 * Builds a FriendUserDataView from a server response, copying most fields as they are and filling
 * defaults for two nullable flags.
 */
package friends.model

import dbl.play.core.domain.Gender
import dbl.play.friendfinder.data.remote.model.FriendUserResponse

/**
 * Converts a [FriendUserResponse] server response to [FriendUserDataView]
 */
object FriendUserMapper {
    /**
     * A null isDblHelloEligible becomes true and a null isLiked becomes false; school and city
     * keep only their id and name and stay null when absent, as do interests, which are copied
     * into a new list.
     */
    fun fromResponse(origin: FriendUserResponse): FriendUserDataView =
        FriendUserDataView(
            id = origin.id,
            name = origin.name,
            gender = Gender.findByValue(origin.gender),
            avatar = origin.avatar,
            isVerified = origin.isVerified,
            age = origin.age,
            school = origin.school?.let { School(it.id, it.name) },
            isDblHelloEligible = origin.isDblHelloEligible ?: true,
            description1 = origin.description1,
            description2 = origin.description2,
            city = origin.city?.let { City(it.id, it.name) },
            isLiked = origin.isLiked ?: false,
            bio = origin.bio,
            interests = origin.interests?.map { it } as ArrayList<String>?
        )
}
