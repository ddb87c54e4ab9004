/*
 * Vote list screen state: the loaded votes or null, the current page, and a z_2 status.
 */
package app.school3

import app.once.UiState
import app.school.IdHolder
import com.google.android.gms.internal.play_billing.z_2

data class SchoolVotesState(
    @JvmField val votes: List<IdHolder>?,
    val currentPage: Int,
    val status: z_2,
) : UiState {

    /**
     * Replaces only the status and keeps the votes and page.
     */
    fun withStatus(status: z_2) = copy(status = status)
}
