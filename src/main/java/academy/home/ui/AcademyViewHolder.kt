package academy.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemAcademyBinding

/** One academy card of the academy home's academy row. */
class AcademyViewHolder(@JvmField val binding: ItemAcademyBinding) : RecyclerView.ViewHolder(binding.root)
