package gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemContainerBinding

/** The header row of a gallery: its title and the progress of its loading. */
class HeaderViewHolder(@JvmField val binding: ItemContainerBinding) : RecyclerView.ViewHolder(binding.root)
