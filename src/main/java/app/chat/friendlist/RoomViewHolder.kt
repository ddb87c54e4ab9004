package app.chat.friendlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RoomListItemBinding

/** Holds one chat room row. */
class RoomViewHolder(val binding: RoomListItemBinding) : RecyclerView.ViewHolder(binding.root)
