package vote.history

import dbl.play.core.domain.DataResult
import vote.topics.VoteTopicsState

/**
 * Turns a list state empty after [result] brought no rows, with the server's message: [kind] 0 a
 * vote history state, 1 a vote topics state.
 */
class EmptyResultReducer(private val result: DataResult.Success<*>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as VoteHistoryState).copy(status = EmptyStatus(result.message))
        else -> (state as VoteTopicsState).copy(status = vote.topics.EmptyStatus(result.message))
    }
}
