package app.gallery

import app.once.UiState
import com.bumptech.glide.c_2

/**
 * Null items means keep the current list, not clear it.
 */
data class MyPhotosState(
    val items: List<Any>?,
    val status: c_2
) : UiState {
    companion object {
        /** The state with only its status replaced. */
        @JvmStatic
        fun withStatus(state: MyPhotosState, status: c_2) = state.copy(status = status)
    }
}
