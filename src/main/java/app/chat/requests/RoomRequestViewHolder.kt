package app.chat.requests

import androidx.recyclerview.widget.RecyclerView
import databinding.RoomRequestItemBinding

/** Holds one room request row. */
class RoomRequestViewHolder(val binding: RoomRequestItemBinding) : RecyclerView.ViewHolder(binding.root)
