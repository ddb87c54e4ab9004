package addson.purchase

import addson.AddsOnType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun SchoolDetailViewModel.loadPhase() = when (phase) {
        AddsOnType.AI_ASSISTANT -> loadDetail()
        AddsOnType.GENDER -> loadTabs()
        AddsOnType.LOCATION -> loadMedia()
        AddsOnType.UPGRADE_FINDER, AddsOnType.UNLOCK_UPGRADE_FINDER, AddsOnType.FREE_ENTRY_CHARGES -> loadSummary()
    }.also {
        // Resets status to IDLE once the selected load returns, after success or error.
        setState(StateReducer(0) as (AddsOnPurchaseState) -> AddsOnPurchaseState)
    }

/** The view model's load of its phase, in the form in which Java code hands it to a launcher. */
class StateLoadContinuation(
    private val viewModel: SchoolDetailViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPhase()
    }
}
