/*
 * Adapts the fragment's navigateToTopic into the adapter's item click callback.
 */
package vote.history

class NavigateToTopicFunction(
    private val receiver: VoteHistoryFragment
) : (HistoryItem) -> Unit {
    override fun invoke(data: HistoryItem) {
        receiver.navigateToTopic(data)
    }
}
