/*
 * Drives the friend finder home screen through an MVI state and one-shot events, all backed by one
 * repository. At creation it fetches photos to fill the profile and free quota. checkFreeQuota
 * fetches settings and then either emits a purchase dialog event or goes on to load matched
 * friends. loadMatchedFriends fetches the profile and eligibility and then writes the friend list
 * into state, which onFriendClicked later reads by index. Each operation sets status to SECOND
 * before its work and back to FIRST when it ends.
 */
package app.play.friendfinder.presentation.home

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.analytics
import dbl.play.core.domain.DataResult
import dbl.play.friendfinder.domain.model.FriendFinderCache
import friends.model.FriendUserMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mvi.MviViewModel
import app.coroutine.flow.FriendFinderRepository

class FriendFinderViewModel( private val fRepo : FriendFinderRepository
) : MviViewModel<FriendFinderHomeState, HomeAction>(FriendFinderHomeState()) {

    /**
     * observeProfile only launches a coroutine, so construction does not wait for the photo
     * request.
     */
    init {
        observeProfile()
    }

    /**
     * Callers run this on Dispatchers.IO. The stored quota depends on the outcome: Success with
     * data stores freeQuotaRemain as given; Success with null data stores one less (3 becomes 2);
     * Error stores it as given. Every branch ends with status FIRST.
     */
    suspend fun loadMatchedFriends(freeQuotaRemain: Int) {
        when (val result = fRepo.getProfile()) {
            is DataResult.Success -> {
                // data is null when the response body is null. Otherwise each matched friend is
                // mapped through FriendUserMapper.fromResponse.
                val data = result.data?.let { response ->
                    MatchFriendDataView(
                        response.matchedFriends.map { FriendUserMapper.fromResponse(it) }
                    )
                }
                // Eligibility is requested even when data is null, but it is only stored on the
                // non-null path.
                val isEligible = fRepo.checkEligibility()
                // Only the Success path waits here, so its state update comes at least one second
                // after both calls return.
                delay(1000)
                data?.let {
                    setState {
                        copy(
                            matchFriend = it,
                            freeQuotaRemaining = freeQuotaRemain,
                            isEligible = isEligible,
                            status = NoParamsEvent.FIRST
                        )
                    }
                } ?: run {
                    setState {
                        copy(
                            freeQuotaRemaining = freeQuotaRemain - 1,
                            status = NoParamsEvent.FIRST
                        )
                    }
                    result.message?.let { errorMsg ->
                        setEvent(Toast(errorMsg))
                    }
                }
            }

            is DataResult.Error -> {
                // matchFriend and isEligible keep their previous values on Error; only the quota
                // and status change.
                setState {
                    copy(
                        freeQuotaRemaining = freeQuotaRemain,
                        status = NoParamsEvent.FIRST
                    )
                }
                result.message?.let { errorMsg ->
                    setEvent(Toast(errorMsg))
                }
            }
        }
    }

    /**
     * Loads the matched friends once a match has been bought in the purchase dialog, with the
     * quota that the state holds.
     */
    fun load() {
        // Status changes inside the coroutine. A null quota in state is passed as 0.
        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(status = NoParamsEvent.SECOND) }
            loadMatchedFriends(currentState.freeQuotaRemaining ?: 0)
        }
    }

    /**
     * Status becomes SECOND on the calling thread before the request starts, so the UI sees it at
     * once.
     */
    fun checkFreeQuota() {
        setState {
            copy(
                status = NoParamsEvent.SECOND
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = fRepo.getSettings()
            when (result) {
                is DataResult.Success -> {
                    val res = result.data
                    // Null data or an Error result clears the loading status.
                    res?.let { response ->
                        if (response.freeQuota <= 0 && !FriendFinderCache.doNotShowAgainChecked) {
                            setState {
                                copy(
                                    matchMakingQuota = response,
                                    freeQuotaRemaining = response.freeQuota,
                                    status = NoParamsEvent.FIRST
                                )
                            }
                            setEvent(
                                ShowPurchaseDialog(
                                    price = response.matchMakingPrice,
                                    freeQuotaRunOutMessage = response.freeQuotaRunOutMessage
                                )
                            )
                        } else {
                            // The don't-show-again flag is reset only when quota is positive, so
                            // it stays set while the quota is exhausted.
                            if (response.freeQuota > 0) FriendFinderCache.setDoNotShowAgain(false)
                            val quotaRemain = response.freeQuota
                            analytics.logEvent("dbl_hello_find_friend", FindFriendEvent.PARAMS)
                            // A separate coroutine carries out the load, so this one finishes
                            // without waiting for the load.
                            viewModelScope.launch(Dispatchers.IO) {
                                setState { copy(status = NoParamsEvent.SECOND) }
                                loadMatchedFriends(quotaRemain)
                            }
                        }
                    } ?: setState { copy(status = NoParamsEvent.FIRST) }
                }

                is DataResult.Error -> {
                    setState { copy(status = NoParamsEvent.FIRST) }
                    result.message?.let {
                        setEvent(Toast(it))
                    }
                }
            }
        }
    }

    /**
     * This uses viewModelScope's default dispatcher rather than IO. An Error or null data leaves
     * the state untouched.
     */
    fun observeProfile() {
        viewModelScope.launch {
            when (val result = fRepo.getPhotos()) {
                is DataResult.Success -> {
                    val res = result.data
                    res?.let { response ->
                        setState {
                            copy(
                                profileData = response,
                                freeQuotaRemaining = response.freeQuota,
                                status = NoParamsEvent.FIRST
                            )
                        }
                    }
                }

                is DataResult.Error -> {}
            }
        }
    }

    /**
     * position must be a valid index into matchedFriends, because get throws otherwise. A null
     * matchFriend or list emits nothing.
     */
    fun onFriendClicked(position: Int) {
        currentState.run {
            matchFriend?.matchedFriends?.get(position)?.let { friend ->
                setEvent(
                    OpenDetailDialog(
                        friend,
                        isEligible,
                        position
                    )
                )
            }
        }
    }
}
