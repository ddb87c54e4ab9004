package app.photo

import androidx.recyclerview.widget.RecyclerView
import databinding.PhotoItemBinding

/** One photo of a list, held through its binding. */
class PhotoViewHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)
