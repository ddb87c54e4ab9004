package belsaza

import androidx.recyclerview.widget.DiffUtil
import app.lanrevo.gifts.Gift

/**
 * Compares the rows of an event passport's reward list: kind 0 challenges, any other kind gifts.
 * Rows are the same item when their ids match.
 */
class ChallengeDiffCallback(@JvmField val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> (oldItem as Challenge).id == (newItem as Challenge).id
        else -> (oldItem as Gift).id == (newItem as Gift).id
    }

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
