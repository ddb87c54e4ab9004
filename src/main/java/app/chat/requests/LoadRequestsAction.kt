/*
 * Loads one page of room requests from the repository, maps each item into a RoomRequestDataView
 * and merges it into the list of the current RoomRequestListState; an error instead sets another
 * state and toasts any message.
 */
package app.chat.requests

import app.finder.purchase.StateReducer
import dbl.play.core.domain.DataResult

class LoadRequestsAction(
    private val viewModel: RoomRequestViewModel,
    private val page: Int
) {
    suspend operator fun invoke() {
        viewModel.setState(StateReducer(15))

        when (val result = viewModel.repository.fetchEmojiList(page)) {
            is DataResult.Success -> {
                // Null data leaves items null, so nothing is added below.
                val items = result.data?.map {
                    RoomRequestDataView(
                        id = it.id,
                        sender = User(it.sender.id, it.sender.name, it.sender.avatar),
                        recipient = User(it.recipient.id, it.recipient.name, it.recipient.avatar),
                        conversationStatus = ConversationStatus(
                            it.conversationStatus.id,
                            it.conversationStatus.name
                        ),
                        acceptedAt = it.acceptedAt,
                        createdAt = it.createdAt
                    )
                }

                // Throws ClassCastException if the current state is not a RoomRequestListState.
                val currentState = viewModel.currentState as RoomRequestListState
                // toMutableList makes a new list, so the old state's list is left untouched; a
                // null list starts an empty one.
                val requests = currentState.requests?.toMutableList()
                    ?: arrayListOf()

                // The first page replaces whatever was loaded before.
                if (page <= 1) requests.clear()

                if (items != null) {
                    requests.addAll(items)
                }

                // Example: page 1 with no items ends empty and shows the empty state with the
                // result message, while page 3 with no items keeps the earlier requests and sets a
                // loaded state.
                if (requests.isNotEmpty()) {
                    viewModel.setState(
                        RequestsLoadedState(
                            page = page,
                            result = result,
                            viewModel = viewModel,
                            requests = requests
                        )
                    )
                } else {
                    viewModel.updateEmptyState(result.message)
                }
            }

            is DataResult.Error -> {
                viewModel.setState(StateReducer(14))
                result.message?.let {
                    viewModel.setEvent(ToastEvent(it))
                }
            }
        }
    }
}
