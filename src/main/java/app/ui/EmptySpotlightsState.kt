package app.ui

import app.spotlight.Empty
import app.spotlight.SpotlightListState
import dbl.play.core.domain.DataResult

/**
 * The spotlight list's state once a load found no spotlights (kind 2): the list is emptied and the
 * empty view shows the message of [result].
 */
class EmptySpotlightsState(private val result: DataResult.Success<*>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? =
        (state as SpotlightListState).copy(status = Empty(result.message.orEmpty()), spotlights = emptyList())
}
