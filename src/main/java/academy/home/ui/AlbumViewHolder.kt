package academy.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemPaymentBinding as ItemAlbumBinding

/** One album card of the academy home's album row. */
class AlbumViewHolder(@JvmField val binding: ItemAlbumBinding) : RecyclerView.ViewHolder(binding.root)
