package app.groupchat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat.friendlist.RoomViewHolder
import app.databinding.RoomListItemBinding
import app.finder.purchase.ClickAction
import app.format.CoroutineLauncher as HtmlText
import app.image.attach.ImageRequestBuilder
import app.ui.DiffCallback
import app.util.formatTime
import colors.ColorResolver
import imageloader.ImageLoaders
import util.ViewFinder

/**
 * Binds group chat rooms to the chat room rows the friend list uses. A click clears the room's
 * unread count and hands the room to onItemClick.
 */
class GroupRoomAdapter(
    val onItemClick: (GroupRoomData) -> Unit
) : ListAdapter<GroupRoomData, RoomViewHolder>(DiffCallback(3) as DiffUtil.ItemCallback<GroupRoomData>) {

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val request = ImageRequestBuilder(binding.imgAvatar.context)
        request.data = item.thumbnail
        request.target(binding.imgAvatar)
        ImageLoaders.imageLoader(binding.imgAvatar.context).enqueue(request.build())
        binding.tvName.text = item.name
        // Group rooms are never locked and sell nothing.
        binding.lockBadge.visibility = View.GONE
        binding.tvPrice.visibility = View.GONE
        // An empty lastMessage falls back to the second one, which is HTML, as in the friend list.
        binding.tvLastMessage.text =
            if (item.lastMessage.isEmpty()) HtmlText.fromHtml(item.lastMessage2, 63) else item.lastMessage
        val colorRes = if (item.unreadCount > 0) 2030239744 else 2131100439
        binding.tvLastMessage.setTextColor(ColorResolver.getColor(binding.tvLastMessage.context, colorRes))
        binding.tvTime.text = item.updatedAtUnix.formatTime()
        binding.tvUnreadCount.text = item.unreadCount.toString()
        binding.tvUnreadCount.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(ClickAction(2, item, onItemClick))
    }

    /** The row layout and view ids are the friend list's chat room row. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2030501915, parent, false) as RelativeLayout
        fun <T : View> required(id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        return RoomViewHolder(
            RoomListItemBinding(
                view, required(2030436385), required(2030436401), required(2030436483), required(2030436484),
                required(2030436486), required(2030436501), required(2030436505)
            )
        )
    }
}
