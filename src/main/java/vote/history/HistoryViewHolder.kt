package vote.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.VoteHistoryItemBinding

/** A row of the vote history. */
class HistoryViewHolder(@JvmField val binding: VoteHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
