package gallery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.BannersSectionBinding

/** The row of a gallery's latest photos, a list of its own. */
class LatestViewHolder(@JvmField val binding: BannersSectionBinding) : RecyclerView.ViewHolder(binding.root)
