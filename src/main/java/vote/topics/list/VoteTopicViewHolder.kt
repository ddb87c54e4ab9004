package vote.topics.list

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.VoteTopicItemBinding

/** A vote topic card of a list. */
class VoteTopicViewHolder(@JvmField val binding: VoteTopicItemBinding) : RecyclerView.ViewHolder(binding.root)
