/*
 * Keeps the purchase state for one AddsOnType and turns the result of one repository call into a
 * one-off event. Construction starts the coin fetch, and each of the four loaders calls a
 * different repository fetch. On success a loader sets ShowMessageEvent, and on an error that
 * carries a message it sets OnPurchaseError. loadPhase picks the loader by phase.
 */
package addson.purchase

import addson.AddsOnType
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import app.coroutine.states.ApiRepository
import app.coroutine.states.QrEventRepository
import app.mvi.MviViewModel
import dbl.play.core.domain.DataResult

/**
 * The state starts as CreateAddressEvent with a null second value, which is the same status that
 * StateReducer(0) restores after every load.
 */
class SchoolDetailViewModel(
    val phase: AddsOnType,
    val repository: ApiRepository,
    val tracker: QrEventRepository
) : MviViewModel<AddsOnPurchaseState, AddsOnPurchaseEvent>(
    AddsOnPurchaseState(
        CreateAddressEvent, null
    )
) {

    /**
     * The coin balance loads once, at construction, inside viewModelScope; the purchase itself
     * (loadPhase) starts from the sheet's buy button.
     */
    init {
        CoroutineLauncher.launch(viewModelScope) {
            FetchCoinsCoroutine(this@SchoolDetailViewModel)()
        }
    }

    /**
     * The result comes from fetchState. For example, an Error whose message is null reaches no let
     * block, so no event is set and the state keeps its last value.
     */
    suspend fun loadDetail() = when (val result = repository.fetchState()) {
        is DataResult.Success -> {
            setEvent(ShowMessageEvent)
        }
        is DataResult.Error -> {
            result.message?.let {
                setEvent(OnPurchaseError(it))
            }
        }
    }

    suspend fun loadTabs() = when (val result = repository.fetchDetails()) {
        is DataResult.Success -> {
            setEvent(ShowMessageEvent)
        }
        is DataResult.Error -> {
            result.message?.let {
                setEvent(OnPurchaseError(it))
            }
        }
    }

    suspend fun loadMedia() = when (val result = repository.fetchSummary()) {
        is DataResult.Success -> {
            setEvent(ShowMessageEvent)
        }
        is DataResult.Error -> {
            result.message?.let {
                setEvent(OnPurchaseError(it))
            }
        }
    }

    /**
     * Serves three phases: UPGRADE_FINDER, UNLOCK_UPGRADE_FINDER and FREE_ENTRY_CHARGES.
     */
    suspend fun loadSummary() = when (val result = repository.fetchConfig()) {
        is DataResult.Success -> {
            setEvent(ShowMessageEvent)
        }
        is DataResult.Error -> {
            result.message?.let {
                setEvent(OnPurchaseError(it))
            }
        }
    }
}
