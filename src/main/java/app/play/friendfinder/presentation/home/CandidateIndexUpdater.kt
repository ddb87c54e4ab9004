/*
 * Builds a reducer that puts a matched candidate and its eligibility into the finder home state,
 * sets the remaining free quota to index minus one (index 3 gives 2), and sets status to FIRST.
 */
package app.play.friendfinder.presentation.home

class CandidateIndexUpdater(
    private val index: Int,
    private val matchFriend: MatchFriendDataView,
    private val isEligible: Boolean
) : (FriendFinderHomeState) -> FriendFinderHomeState {
    override fun invoke(state: FriendFinderHomeState): FriendFinderHomeState {
        return state.copy(
            matchFriend = matchFriend,
            isEligible = isEligible,
            freeQuotaRemaining = (index - 1),
            status = NoParamsEvent.FIRST
        )
    }
}
