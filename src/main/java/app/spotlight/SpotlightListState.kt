/*
 * Screen state: status, categories to list, and hello eligibility for dialogs.
 */
package app.spotlight

import app.once.UiState

data class SpotlightListState(val status:SpotlightTarget,val spotlights:List<SpotlightDataView>,val isEligibleToSayHello:Boolean):UiState
