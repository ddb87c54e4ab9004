package reducer

import app.once.UiState
import school.SchoolAlbumsState
import school.DefaultGlideModule

/**
 * Ends loading after a failed request; [kind] 10 is the school albums screen, whose list stays as
 * it was.
 */
class ErrorState(val kind: Int) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState = (state as SchoolAlbumsState).copy(status = DefaultGlideModule.INSTANCE)
}
