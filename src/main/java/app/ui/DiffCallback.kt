/*
 * Tells DiffUtil, during RecyclerView list diffing, when two items stand for the same entry and
 * when their contents match, with variant choosing the item type. areItemsTheSame compares one key
 * per type, such as title, category name or id, or a per-message rule. areContentsTheSame uses
 * equals on the whole item in every variant. Both methods cast both items to the variant's type,
 * so one callback instance must only see items of that type.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.chat.friendlist.RoomListDataView
import app.chat.requests.RoomRequestDataView
import chatroom.ChatMessage
import chatroom.TermsAndConditions
import chatroom.TypingIndicator
import chatroom.UserMessage
import chatroom.SystemMessage
import app.groupchat.GroupRoomData
import app.location.ui.FinderSelectionLocationDataView as LocationOption
import app.spotlight.SpotlightDataView as SpotlightData
import dbl.play.friendfinder.data.remote.model.AboutResponse

class DiffCallback(val variant: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(p1: Any, p2: Any): Boolean {
        when (variant) {
            0 -> {
                val newItem = p2 as AboutResponse
                val oldItem = p1 as AboutResponse

                // Titles act as identity here. Two different AboutResponse entries with the same
                // title are treated as one item whose contents changed.
                return oldItem.title == newItem.title
            }
            1 -> {
                val oldItem = p1 as SpotlightData
                val newItem = p2 as SpotlightData

                return oldItem.categoryName == newItem.categoryName
            }
            2 -> {
                val oldItem = p1 as RoomListDataView
                val newItem = p2 as RoomListDataView

                return oldItem.id == newItem.id
            }
            3 -> {
                val oldItem = p1 as GroupRoomData
                val newItem = p2 as GroupRoomData

                return oldItem.id == newItem.id
            }
            4 -> {
                val oldItem = p1 as RoomRequestDataView
                val newItem = p2 as RoomRequestDataView

                return oldItem.id == newItem.id
            }
            5 -> {
                val oldMessage = p1 as ChatMessage
                val newMessage = p2 as ChatMessage

                // Messages of different subclasses never count as the same item, so a UserMessage
                // replaced by a SystemMessage is handled as a removal plus an insertion.
                return when {
                    oldMessage is UserMessage && newMessage is UserMessage ->
                        oldMessage.id == newMessage.id

                    // Any two SystemMessages, and any two TypingIndicators, count as the same
                    // item. Only the contents check then decides whether that row is redrawn.
                    oldMessage is SystemMessage && newMessage is SystemMessage ->
                        true

                    oldMessage is TermsAndConditions && newMessage is TermsAndConditions ->
                        oldMessage.message == newMessage.message

                    oldMessage is TypingIndicator && newMessage is TypingIndicator ->
                        -1L == -1L

                    else -> false
                }
            }
            else -> {
                // Variant 6 and any other value not matched above treat both items as location
                // options.
                val oldItem = p1 as LocationOption
                val newItem = p2 as LocationOption

                return oldItem.id == newItem.id
            }
        }
    }

    override fun areContentsTheSame(p1: Any, p2: Any): Boolean {
        when (variant) {
            0 -> {
                val newItem = p2 as AboutResponse
                val oldItem = p1 as AboutResponse

                return oldItem == newItem
            }
            1 -> {
                val oldItem = p1 as SpotlightData
                val newItem = p2 as SpotlightData

                return oldItem == newItem
            }
            2 -> {
                val oldItem = p1 as RoomListDataView
                val newItem = p2 as RoomListDataView

                return oldItem == newItem
            }
            3 -> {
                val oldItem = p1 as GroupRoomData
                val newItem = p2 as GroupRoomData

                return oldItem == newItem
            }
            4 -> {
                val oldItem = p1 as RoomRequestDataView
                val newItem = p2 as RoomRequestDataView

                return oldItem == newItem
            }
            5 -> {
                val oldMessage = p1 as ChatMessage
                val newMessage = p2 as ChatMessage

                return oldMessage == newMessage
            }
            else -> {
                val oldItem = p1 as LocationOption
                val newItem = p2 as LocationOption

                return oldItem == newItem
            }
        }
    }
}
