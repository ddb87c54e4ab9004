package app.state

import app.di2.ModuleFactory
import vote.topics.AttendanceItem
import vote.topics.VoteTopicsState

/**
 * Sets the status of a screen's state: kind 8 marks the vote topics as loading and kind 9 as idle;
 * the cart's kinds (2 before an order is placed, 3 and 4 after it) are ModuleFactory's.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        8 -> (state as VoteTopicsState).copy(status = AttendanceItem.Loading)
        9 -> (state as VoteTopicsState).copy(status = AttendanceItem.Idle)
        else -> ModuleFactory(kind).invoke(state)
    }
}
