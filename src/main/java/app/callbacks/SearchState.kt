/*
 * Search screen state made of keyword, response and status; withStatus copies it, replacing only
 * the status.
 */
package app.callbacks

import app.once.UiState
import app.status.FloatMath

import dbl.play.domain.SearchResponse

data class SearchState(val keyword: CharSequence?, val data: SearchResponse?, val status: FloatMath): UiState {

    fun withStatus(status: FloatMath) = copy(status = status)
}
