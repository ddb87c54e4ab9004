/*
 * Screen state for the school album list. withStatus, instance or static, returns a copy with only
 * status replaced.
 */
package school

import com.bumptech.glide.e_2
import app.once.UiState

data class SchoolAlbumsState(
    @JvmField val albums: List<Any>?,
    val page: Int,
    val status: e_2
) : UiState {
    fun withStatus(status: e_2) = copy(status = status)

    companion object {
        @JvmStatic
        fun withStatus(state: SchoolAlbumsState, status: e_2) = state.withStatus(status)
    }
}
