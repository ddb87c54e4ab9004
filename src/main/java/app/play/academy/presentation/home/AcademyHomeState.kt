/*
 * Home UI state: sections start null, and status starts as GalleryScreen.DEFAULT.
 */
package app.play.academy.presentation.home

import app.once.UiState

data class AcademyHomeState(
    val sections: List<HomeSection>? = null,
    val status: ViewBinders = GalleryScreen.DEFAULT,
) : UiState
