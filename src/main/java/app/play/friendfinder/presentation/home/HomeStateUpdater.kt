package app.play.friendfinder.presentation.home

import app.tabs.RoomListState

/**
 * Reducer shared by two screens; kind decides which state type the input is cast to.
 */
class HomeStateUpdater(
    private val count: Int,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        // Kind 0 updates the finder home state, any other kind the room list state
        return when (kind) {
            // Clears the candidates and sets THIRD. An input of the other state type throws
            // ClassCastException.
            0 -> (state as FriendFinderHomeState).copy(
                matchFriend = null,
                freeQuotaRemaining = count,
                status = NoParamsEvent.THIRD
            )
            else -> (state as RoomListState).copy(requestCount = count)
        }
    }
}
