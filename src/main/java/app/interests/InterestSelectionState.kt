/*
 * Holds the load status, the full interest list and the current selection with its count.
 */
package app.interests

import app.once.UiState

data class InterestSelectionState(
    val status: Idle,
    val interests: List<InterestSelectionDataView>,
    val selectedInterestCount: Int,
    val selectedInterests: List<InterestSelectionDataView>
) : UiState
