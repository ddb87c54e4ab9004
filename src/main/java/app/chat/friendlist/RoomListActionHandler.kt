/*
 * Callback the room list fragment invokes with one argument whose meaning depends on type: type 0
 * casts it to a Sender and asks the view model to open that partner's profile. Any other type
 * requests the page after the current one.
 */
package app.chat.friendlist

class RoomListActionHandler(owner: RoomFriendListFragment, type: Int) : (Any?) -> Unit {

    val type: Int

    val owner: RoomFriendListFragment

    init {
        this.type = type
        this.owner = owner
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // A non-Sender argument throws ClassCastException here.
                val partner = p1 as Sender
                val viewModel = owner.viewModel
                viewModel.setEvent(OpenProfileEvent(partner.id))
            }

            else -> {
                p1 as Int
                val viewModel2 = owner.viewModel
                // The state must be a RoomFriendListState. Example: page 3 requests page 4.
                val nextPage = (viewModel2.currentState as RoomFriendListState).currentPage + 1
                viewModel2.loadPage(nextPage)
            }
        }
    }
}
