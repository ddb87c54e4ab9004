/*
 * Holds the home screen's UI state: match data, quota, eligibility and profile, each null or false
 * by default, plus a status defaulting to NoParamsEvent.FIRST.
 */
package app.play.friendfinder.presentation.home

import app.once.UiState
import dbl.play.friendfinder.data.remote.model.ProfileResponse
import dbl.play.friendfinder.data.remote.model.RemainingFreeQuotaResponse
import app.finder.purchase.ColorUtils

data class FriendFinderHomeState(
    val matchFriend: MatchFriendDataView? = null,
    val matchMakingQuota: RemainingFreeQuotaResponse? = null,
    val isEligible: Boolean = false,
    val profileData: ProfileResponse? = null,
    val freeQuotaRemaining: Int? = null,
    val status: ColorUtils = NoParamsEvent.FIRST
) :
    UiState
