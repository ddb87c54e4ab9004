/*
 * Confirms the pending location: with an id set, it calls source.getInvites and reports success as
 * LocationSelectedEvent or failure as a Toast; with none, nothing happens.
 */
package app.location.ui

import dbl.play.core.domain.DataResult

suspend fun LocationStateViewModel.selectLocation() {
    pendingIndex?.let { pendingId ->
        when (val result = source.getInvites(pendingId)) {
            is DataResult.Success -> {
                setEvent(LocationSelectedEvent(pendingId))
            }
            is DataResult.Error -> {
                result.message?.let { setEvent(Toast(it)) }
            }
        }
    }
}
