/*
 * Holds the vote home summary, which is null when none was loaded.
 */
package app.vote.ui

import app.once.UiState

data class VoteHomeState(val summary: VoteSummary?) :
        UiState
