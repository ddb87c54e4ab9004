/*
 * Wraps the location screen's status value as a UiState for rendering.
 */
package app.location.ui

import app.location.ui.LocationDefaultState
import app.once.UiState

data class FinderSelectLocationState(val status: LocationDefaultState) : UiState
