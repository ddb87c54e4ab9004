/*
 * Immutable screen state; renderState leaves any null part of it untouched.
 */
package belsaza

import app.once.UiState

data class LanreVoState(
    val event: Event2?,
    val challenges: List<Challenge>?,
    val howToPlay: String?,
    val status: PageStatus,
) : UiState
