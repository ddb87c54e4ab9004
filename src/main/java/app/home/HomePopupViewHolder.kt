package app.home

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.MultiLayoutBinding

/** A page of the home popup: its picture and text. */
class HomePopupViewHolder(@JvmField val binding: MultiLayoutBinding) : RecyclerView.ViewHolder(binding.root)
