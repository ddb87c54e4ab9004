/*
 * Forwards each profile API call and converts its response with toBaseDataResult, so callers
 * receive wrapped results instead of raw responses. Only the eligibility check unwraps its result,
 * reducing it to a plain Boolean. The class holds no state besides the API, so its methods can be
 * called in any order.
 */
package app.coroutine.flow

import dbl.play.core.domain.DataResult
import dbl.play.core.domain.IRepository
import dbl.play.friendfinder.data.remote.model.CheckEligibilityResponse
import network.mapping.toBaseDataResult
import app.friendfinder.api.ProfileApi

class FriendFinderRepository(
    private val api: ProfileApi,
) : IRepository {
    /**
     * An error result, a missing body or a null isEligible all yield false, so callers cannot tell
     * a failed request from an ineligible user.
     */
    suspend fun checkEligibility(): Boolean {
        return when (val result: DataResult<CheckEligibilityResponse> = api.checkEligibility().toBaseDataResult()) {
            is DataResult.Success -> result.data?.isEligible ?: false
            is DataResult.Error -> false
        }
    }

    suspend fun getProfile() = api.getProfile().toBaseDataResult()

    suspend fun getPhotos() = api.getPhotos().toBaseDataResult()

    suspend fun getUserById(userId: Long) = api.getUserById(userId).toBaseDataResult()

    suspend fun getRequests() = api.getRequests().toBaseDataResult()

    suspend fun getFriends() = api.getFriends().toBaseDataResult()

    suspend fun getSuggestions() = api.getSuggestions().toBaseDataResult()

    suspend fun getSettings() = api.getSettings().toBaseDataResult()

    /**
     * The API takes the conversation id as text, so the Int is converted first, for example 42
     * becomes "42".
     */
    suspend fun getStatus(conversationId: Int) = api.getStatus(conversationId.toString()).toBaseDataResult()

    suspend fun getInvites(userId: Int) = api.getInvites(userId).toBaseDataResult()

    suspend fun sendHello(userId: Long) = api.sendHello(userId).toBaseDataResult()
}
