package vote.history

import androidx.recyclerview.widget.DiffUtil
import dbl.play.domain.vote.VoteTopic

/** Tells the rows of a [HistoryAdapter] apart: [mode] 0 compares history items, 1 vote topics. */
class StoreCustomerAddress(private val mode: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (mode) {
        0 -> (oldItem as HistoryItem).id == (newItem as HistoryItem).id
        else -> (oldItem as VoteTopic).id == (newItem as VoteTopic).id
    }

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
