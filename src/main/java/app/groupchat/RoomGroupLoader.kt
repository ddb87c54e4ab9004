/*
 * Loads one page of group rooms through the view model's repository and publishes the merged list
 * as view model state. On success, a page of 1 or lower drops the rooms already held and, when the
 * response carries socket details, subscribes to that channel. Later pages append only rooms whose
 * id is not yet listed. Errors set a separate state and, when a message is present, emit a
 * snackbar event.
 */
package app.groupchat

import app.chat.friendlist.FetchInboxMessageState
import app.finder.purchase.StateReducer
import app.ui.LoadedState
import chatremote.SocketEventListener
import dbl.play.core.domain.DataResult
import app.play.friendfinder.presentation.home.HomeStateUpdater2

class RoomGroupLoader(
    private val viewModel: GroupListViewModel,
    private val page: Int,
) {

    suspend operator fun invoke() {
        // This state is set before the suspending fetch starts, so observers see it while the
        // request is in flight.
        viewModel.setState(StateReducer(12))
        val result = viewModel.repository.fetchUserCount(page)

        when (result) {
            is DataResult.Success -> {
                val data = result.data?.data

                // rooms is null when the response or its data list is null; each entry is copied
                // field by field, with defaultLastMessage going into lastMessage2.
                val rooms = data?.map {
                    with(it) {
                        GroupRoomData(
                            id = id,
                            name = name,
                            thumbnail = thumbnail,
                            unreadCount = unreadCount,
                            lastMessage = lastMessage,
                            lastMessage2 = defaultLastMessage,
                            createdAt = createdAt,
                            updatedAt = updatedAt,
                            updatedAtView = updatedAtView,
                            updatedAtUnix = updatedAtUnix,
                            isBlocked = isBlocked,
                            isReported = isReported,
                        )
                    }
                }

                val currentState = viewModel.currentState
                val mergedRooms = currentState.rooms?.toMutableList() ?: mutableListOf()

                // Evaluated before the page-1 clear, so unread rooms from the previously held list
                // still count; held rooms with unread counts 0 and 3 make this true even if the
                // new page has none.
                val hasNewMessage =
                    rooms?.any { it.unreadCount > 0 } == true ||
                        mergedRooms.any { it.unreadCount > 0 }

                // Page 0 and negative pages are handled like page 1, replacing the list rather
                // than appending to it.
                if (page <= 1) {
                    mergedRooms.clear()

                    result.data?.socket?.run {
                        val url = channelName
                        val event = eventName
                        val listener = HomeStateUpdater2(3, viewModel)
                        val socketManager = viewModel.repository.socketManager
                        // Only subscribe when the channel changes
                        if (socketManager.secondaryChannel != url) {
                            // With no client, secondaryChannel stays unchanged, so a later first-page
                            // load tries to subscribe again.
                            socketManager.echo?.let { client ->
                                client.subscribe(url)
                                    .bind(event, SocketEventListener(socketManager, listener, 2))
                                // The channel is recorded only after subscribing, so a repeated
                                // first-page load on the same channel does not bind a second
                                // listener.
                                socketManager.secondaryChannel = url
                            }
                        }
                    }
                }

                // Duplicates are checked against the list as it stood before this page, so ids
                // repeated within the new page are all added; held ids {1,2} and page ids [2,3,3]
                // add 3 twice.
                val currentIds = mergedRooms.map { it.id }.toSet()

                mergedRooms.addAll(
                    rooms?.filter { it.id !in currentIds }.orEmpty(),
                )

                if (mergedRooms.isNotEmpty()) {
                    viewModel.setState(
                        FetchInboxMessageState(result, mergedRooms, hasNewMessage, page, 1),
                    )
                } else {
                    // With nothing to show, the loaded state is set only when the view model still
                    // holds no rooms; otherwise the state is left unchanged.
                    val room = viewModel.currentState.rooms

                    if (room.orEmpty().isEmpty()) {
                        viewModel.setState(LoadedState(result, 4))
                    }
                }
            }

            is DataResult.Error -> {
                val errorMessage = result.message

                viewModel.setState(StateReducer(11))

                if (errorMessage != null) {
                    viewModel.setEvent(SnackbarMessage(errorMessage))
                }
            }
        }
    }
}
