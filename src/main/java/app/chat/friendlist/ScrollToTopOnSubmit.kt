package app.chat.friendlist

/**
 * Runs once a new room list is shown: a list that was scrolled to its top goes back to the top,
 * so new rooms at the head are seen. [kind] names the list.
 */
class ScrollToTopOnSubmit(
    private val wasAtTop: Boolean,
    private val fragment: RoomFriendListFragment,
    val kind: Int,
) : Runnable {

    override fun run() {
        if (wasAtTop) {
            fragment.binding.rvRooms.scrollToPosition(0)
        }
    }
}
