/*
 * Immutable screen state; withStatus returns a copy with only the status changed.
 */
package app.schoolnews

import app.once.UiState
import status.AppUtils

data class SchoolNewsState(
    val news: List<Any>?,
    val currentPage: Int,
    val status: AppUtils
) : UiState {
    fun withStatus(status: AppUtils) = copy(status = status)
}
