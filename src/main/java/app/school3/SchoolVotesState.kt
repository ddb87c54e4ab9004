package app.school3

import app.once.UiState
import com.google.android.gms.internal.play_billing.z_2

/**
 * A null votes list leaves the shown list unchanged when rendered.
 */
data class SchoolVotesState(
    val votes: List<ProfileVote2>?,
    val currentPage: Int,
    val status: z_2,
) : UiState
