/*
 * Handles clicks for several screens in one View.OnClickListener, and index picks the behaviour.
 * For each index, target and arg must be the types that branch casts them to, or onClick throws
 * ClassCastException. Index 0 is the purchase button of FinderPurchaseDialog. Indexes 1, 2, 3 and
 * the default hand arg or target to a callback. Index 4 passes typed chat text to
 * chatroom.loadMessagesJob.
 */
package app.finder.purchase

import android.view.View
import androidx.lifecycle.viewModelScope
import app.chat.friendlist.RoomListDataView
import app.chat.friendlist.Sender
import chatroom.ChatRoomFragment
import chatroom.SystemMessage
import dbl.play.chat.databinding.FragmentChatRoomBinding
import mycoins.MyCoinsTab
import app.groupchat.GroupRoomData
import app.location.ui.FinderSelectionLocationDataView as LocationOption
import app.util2.UiHelpers
import dbl.play.friendfinder.databinding.DialogFinderPurchaseBinding
import dbl.play.ui.coin.MyCoinsActivity
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ClickAction(
    val index: Int,
    val target: Any,
    val arg: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.index) {
            0 -> {
                val dialog = this.target as FinderPurchaseDialog
                // canPurchase comes from the dialog's latest renderState. Before the first render
                // it is still false, so a click opens the coin store instead of buying.
                if (dialog.canPurchase) {
                    val viewModel = dialog.viewModel
                    // The checkbox is read at click time, before the coroutine starts, so purchase
                    // gets the state the user saw.
                    val checked = (arg as DialogFinderPurchaseBinding).checkbox.isChecked
                    viewModel.viewModelScope.launch {
                        viewModel.purchase(checked)
                    }
                } else {
                    val context = dialog.requireContext()
                    dialog.startActivity(MyCoinsActivity.newIntent(context, MyCoinsTab.PACKAGES, "Home"))
                    dialog.dismiss()
                }
            }
            1 -> (this.target as (Sender) -> Unit).invoke((arg as RoomListDataView).partner)
            // The room's unreadCount is set to 0 in place before the callback gets it, so the
            // callback already sees the room as read.
            2 -> (arg as (GroupRoomData) -> Unit).invoke((target as GroupRoomData).apply { unreadCount = 0 })
            3 -> (target as (SystemMessage) -> Unit).invoke(arg as SystemMessage)
            4 -> {
                val viewModel = (this.target as ChatRoomFragment).viewModel
                val editText = (this.arg as FragmentChatRoomBinding).messageTextInput
                // The text is copied into a String before the field is cleared below. The launched
                // job therefore still gets the message even though clearing runs right after the
                // launch.
                val message = editText.text.toString()
                UiHelpers.launch(viewModel.viewModelScope) {
                    chatroom.loadMessagesJob(viewModel, message)
                }
                editText.text?.clear()
            }
            else -> (this.target as ((LocationOption) -> Unit)).invoke(this.arg as LocationOption)
        }
    }
}
