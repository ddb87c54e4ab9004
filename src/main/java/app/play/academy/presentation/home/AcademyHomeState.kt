package app.play.academy.presentation.home

import app.once.UiState

/**
 * sections is nullable, so null and an empty list are distinct states.
 */
data class AcademyHomeState(
    val sections: List<AcademyHomeDataView.Section>?,
    val status: ViewBinders,
) : UiState
