package gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemPaymentBinding

/** The row of one album of a gallery. */
class AlbumViewHolder(@JvmField val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root)
