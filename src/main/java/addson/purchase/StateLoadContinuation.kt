package addson.purchase

import addson.model.AddsOnType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun SchoolDetailViewModel.loadPhase() = when (phase) {
        AddsOnType.Id -> loadDetail()
        AddsOnType.Def -> loadTabs()
        AddsOnType.Option -> loadMedia()
        AddsOnType.Type, AddsOnType.Text -> loadSummary()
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
