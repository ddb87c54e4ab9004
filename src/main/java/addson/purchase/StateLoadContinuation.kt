package addson.purchase

import addson.model.AddsOnType

internal suspend fun SchoolDetailViewModel.loadPhase() = when (phase) {
        AddsOnType.Id -> loadDetail()
        AddsOnType.Def -> loadTabs()
        AddsOnType.Option -> loadMedia()
        AddsOnType.Type, AddsOnType.Text -> loadSummary()
    }.also {
        // Resets status to IDLE once the selected load returns, after success or error.
        setState(StateReducer(0) as (AddsOnPurchaseState) -> AddsOnPurchaseState)
    }
