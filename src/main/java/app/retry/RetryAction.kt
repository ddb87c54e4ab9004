package app.retry

import vote.history.VoteHistoryFragment

/**
 * The retry button of a failed load: kind 2 loads the vote history again from its first page.
 */
class RetryAction(@JvmField val kind: Int, @JvmField val target: Any) : () -> Unit {
    override fun invoke() {
        (target as VoteHistoryFragment).viewModel.select(1)
    }
}
