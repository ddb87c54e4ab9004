package academy.gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemPaymentBinding

/** One album card of the academy home's gallery row. */
class PhotoViewHolder(@JvmField val binding: ItemPaymentBinding) : RecyclerView.ViewHolder(binding.root)
