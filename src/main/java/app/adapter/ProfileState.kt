package app.adapter

import app.once.UiState
import dbl.play.core.data.remote.model.UserResponse

/**
 * The public profile screen: the user and the rows of each profile section, and a status that is
 * PlaceholderState.EMPTY when idle, PlaceholderState.LOADING while loading, or a
 * ProfileErrorState that carries the message to show instead of the sections.
 */
data class ProfileState(
    val user: UserResponse?,
    val achievements: List<Any>?,
    val galleries: List<Any>?,
    val competitions: List<Any>?,
    val matches: List<Any>?,
    val votings: List<Any>?,
    val status: Any
) : UiState {

    fun withStatus(status: Any): ProfileState = copy(status = status)

    fun setLoading(): ProfileState = withStatus(PlaceholderState.LOADING)

    fun setProfile(
        user: UserResponse,
        achievements: List<Any>,
        galleries: List<Any>,
        competitions: List<Any>,
        matches: List<Any>,
        votings: List<Any>,
        status: Any
    ): ProfileState = ProfileState(user, achievements, galleries, competitions, matches, votings, status)

    /** No profile and nothing loading. */
    fun setEmpty(): ProfileState = ProfileState(null, null, null, null, null, null, PlaceholderState.EMPTY)
}
