package reports

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemStatisticBinding

/** A report row: its title, its period and the button that downloads it. */
class ReportViewHolder(@JvmField val binding: ItemStatisticBinding) : RecyclerView.ViewHolder(binding.root)
