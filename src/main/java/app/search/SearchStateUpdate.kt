package app.search

import app.callbacks.DefaultState
import app.callbacks.SearchState

/**
 * Sets the search status: kind 20 marks the search as loading, any other kind (a failed search)
 * returns it to idle.
 */
class SearchStateUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val search = state as SearchState
        return when (kind) {
            20 -> search.withStatus(DefaultState.Third)
            else -> search.withStatus(DefaultState.Second)
        }
    }
}
