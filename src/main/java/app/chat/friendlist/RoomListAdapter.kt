package app.chat.friendlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import colors.ColorResolver
import app.databinding.RoomListItemBinding
import imageloader.ImageLoaders
import app.image.attach.ImageRequestBuilder
import app.format.CoroutineLauncher as HtmlText
import app.ui.DiffCallback
import app.util.formatTime
import app.util2.AppUtils
import util.ViewFinder
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binds chat rooms to rows. onItemClick receives the item together with its adapter position at
 * click time.
 */
class RoomListAdapter(
    val onItemClick: (RoomListDataView, Int) -> Unit,
    val onAvatarClick: (Sender) -> Unit
) : ListAdapter<RoomListDataView, RoomViewHolder>(DiffCallback(2) as DiffUtil.ItemCallback<RoomListDataView>) {
    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val avatarView = binding.imgAvatar
        val partner = item.partner
        val imageLoader = ImageLoaders.imageLoader(avatarView.context)
        val request = ImageRequestBuilder(avatarView.context)
        request.data = partner.avatar
        request.target(avatarView)
        imageLoader.enqueue(request.build())
        // The listener captures the item from this bind. A rebind replaces it.
        avatarView.setOnClickListener { onAvatarClick(item.partner) }
        val nameView = binding.tvName
        nameView.text = partner.name
        val isLocked = item.isLocked
        // The end drawable shows the lock for locked rooms, ahead of the pin. 0 clears it.
        nameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isLocked) 2030370968 else if (item.isPinned) 2030370969 else 0,
            0
        )
        nameView.compoundDrawablePadding = AppUtils.dpToPx(8)
        binding.lockBadge.visibility = if (isLocked) View.VISIBLE else View.GONE
        val product = item.product
        binding.tvPrice.text = product?.price.toString()
        val messageView = binding.tvLastMessage
        // An empty lastMessage falls back to defaultLastMessage, which is parsed as HTML. A
        // non-empty one is shown as plain text.
        if (item.lastMessage.length == 0) {
            messageView.text = HtmlText.fromHtml(item.defaultLastMessage, 63)
        } else {
            messageView.text = item.lastMessage
        }
        // Rooms with unread messages use a different text color.
        val colorRes = if (item.unreadCount > 0) 2030239744 else 2131100439
        messageView.setTextColor(ColorResolver.getColor(messageView.context, colorRes))
        // Locked rooms get two message lines and hide the time.
        messageView.maxLines = if (isLocked) 2 else 1
        val timeView = binding.tvTime
        timeView.text = item.updatedAtUnix.formatTime()
        timeView.visibility = if (!isLocked) View.VISIBLE else View.GONE
        val unreadView = binding.tvUnreadCount
        unreadView.text = item.unreadCount.toString()
        // Zero or negative counts hide the badge.
        unreadView.visibility = if (item.unreadCount <= 0) View.GONE else View.VISIBLE
        // bindingAdapterPosition is read when clicked, so it follows moves. It can be
        // RecyclerView.NO_POSITION after removal.
        binding.root.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    /**
     * Looks up each child view in order. missingId tracks the first one absent, and that one is
     * named in the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2030501915, parent, false)
        // id reported when a required child view is missing
        var missingId = 2030436385
        val lockBadge = ViewFinder.findChildViewById(view, 2030436385) as CardView?
        if (lockBadge != null) {
            missingId = 2030436401
            val imgAvatar = ViewFinder.findChildViewById(view, 2030436401) as ShapeableImageView?
            if (imgAvatar != null) {
                missingId = 2030436438
                // This view and the next are checked for presence but not kept in the binding.
                if ((ViewFinder.findChildViewById(view, 2030436438) as LinearLayout?) != null) {
                    missingId = 2030436454
                    if ((ViewFinder.findChildViewById(view, 2030436454) as ConstraintLayout?) != null) {
                        missingId = 2030436483
                        val tvLastMessage = ViewFinder.findChildViewById(view, 2030436483) as TextView?
                        if (tvLastMessage != null) {
                            missingId = 2030436484
                            val tvName = ViewFinder.findChildViewById(view, 2030436484) as TextView?
                            if (tvName != null) {
                                missingId = 2030436486
                                val tvPrice = ViewFinder.findChildViewById(view, 2030436486) as TextView?
                                if (tvPrice != null) {
                                    missingId = 2030436501
                                    val tvTime = ViewFinder.findChildViewById(view, 2030436501) as TextView?
                                    if (tvTime != null) {
                                        missingId = 2030436505
                                        val tvUnreadCount = ViewFinder.findChildViewById(view, 2030436505) as TextView?
                                        if (tvUnreadCount != null) {
                                            // The root must be a RelativeLayout or this cast
                                            // throws ClassCastException.
                                            val layout = view as RelativeLayout
                                            val binding = RoomListItemBinding(
                                                layout, lockBadge, imgAvatar, tvLastMessage, tvName,
                                                tvPrice, tvTime, tvUnreadCount
                                            )
                                            return RoomViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The count always follows the list last submitted to the adapter.
     */
    override fun getItemCount() = currentList.size
}
