/*
 * Loads one page of rooms into the room-list view model and merges them into its current state.
 * Fetched items become RoomListDataView entries. The first page replaces the list and may
 * subscribe to the socket channel named in the response, while later pages append only rooms whose
 * ids are new. A non-empty list is set through FetchInboxMessageState with the unread flag and the
 * page, and an error raises a Toast event when it has a message.
 */
package app.chat.friendlist

import app.common.ResultUpdater
import app.finder.purchase.StateReducer
import chatremote.SocketEventListener
import dbl.play.core.domain.DataResult
import app.play.friendfinder.presentation.home.HomeStateUpdater2

/**
 * Any page of 1 or less is treated as the first page.
 */
suspend fun RoomFriendListViewModel.loadRooms(page: Int) {
    setState(StateReducer(10))
    when (val response = channelRepository.fetchRoleCount(page)) {
        is DataResult.Success -> {
            val responseData = response.data
            val items = responseData?.data

            // Null when the response body or its list is null, and then the merge step adds
            // nothing.
            val roomListItems = when {
                responseData != null && items != null -> {
                    val originalList = items
                    val outputList = ArrayList<RoomListDataView>(originalList.size)
                    for (item in originalList) {
                        outputList.add(toRoomListDataView(item))
                    }
                    outputList
                }

                else -> {
                    null
                }
            }
            // Assumes the view model's state is a RoomFriendListState; any other state throws
            // ClassCastException here.
            val currentRooms = (currentState as RoomFriendListState).rooms
            val rooms = if (currentRooms != null)
                currentRooms.toMutableList()
            else
                arrayListOf()

            // Computed before the page-1 clear; unread rooms from the previous list count only when appending.
            val hasUnreadRoom =
                roomListItems?.any { it.unreadCount > 0 } ?: false || (page > 1 && rooms.any { it.unreadCount > 0 })

            if (page <= 1) {
                rooms.clear()
                val socket = response.data?.socket
                if (socket != null) {
                    val channelName = socket.channelName
                    val eventName = socket.eventName
                    val updater = HomeStateUpdater2(2, this)

                    // Subscribe only when the channel differs from the current one.
                    val socketManager = channelRepository.socketManager
                    // Repeat loads on the same channel do not subscribe again; primaryChannel
                    // is set only when a client exists, so a missing client leads to a retry on
                    // the next first-page load.
                    if (socketManager.primaryChannel != channelName) {
                        val client = socketManager.echo
                        if (client != null) {
                            client.subscribe(channelName)
                                .bind(eventName, SocketEventListener(socketManager, updater, 0))
                            socketManager.primaryChannel = channelName
                        }
                    }
                }
            }

            // Ids are read after any first-page clear, so on page 1 the set is empty and every
            // fetched item is added. Example: existing ids 1, 2 and fetched ids 2, 3 on page 2
            // give rooms 1, 2, 3, and the old item 2 is kept.
            val idSet = rooms.map { it.id }.toSet()
            roomListItems?.let { rooms += it.filter { item -> item.id !in idSet } }

            // With an empty merged list, ResultUpdater is set only if the current state also has
            // no rooms. Otherwise the state is left as it is, so a first-page reload that returns
            // nothing keeps the old rooms on screen.
            if (rooms.isNotEmpty()) {
                setState(FetchInboxMessageState(response, rooms, hasUnreadRoom, page, 0))
            } else {
                if ((currentState as RoomFriendListState).rooms.isNullOrEmpty()) {
                    setState(ResultUpdater(response, 3))
                }
            }
        }

        is DataResult.Error -> {
            val message = response.message
            setState(StateReducer(9))
            // No toast is shown when the error has no message.
            message?.let {
                setEvent(Toast(it))
            }
        }
    }
}
