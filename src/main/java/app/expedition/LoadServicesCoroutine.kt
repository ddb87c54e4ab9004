/*
 * Loads the services for the view model's id and publishes them as view state. ModuleFactory(7) is
 * set before the request is made. A successful non-empty result is mapped into Service items. The
 * item whose id equals date is marked selected, and the list goes out through SetStateReducer.
 */
package app.expedition

import app.di2.ModuleFactory
import app.store2.MapStoreResponse as CartResults
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.coroutineScope

suspend fun CardViewModel.loadServices() = coroutineScope {
    setState(ModuleFactory(7))
    // fetchCount suspends; the state set above stays in place until it returns.
    when (val result = navigator.fetchCount(id)) {
        is DataResult.Success -> {
            val data = result.data
            // A null or empty result takes the CartResults path, so SetStateReducer never receives
            // an empty list from here.
            if (data.isNullOrEmpty()) {
                setState(CartResults(result, 1))
            } else {
                val filterList =
                    data.map { Service(it.id, it.name, it.cost.eta, it.cost.value,
                        expedition = Expedition(it.expedition.id,it.expedition.name), isSelected = false ) }.toMutableList()
                // Mark the previously chosen service, if it is still offered
                val selIm = filterList.indexOfFirst { it.id == date }
                // Stays null when the earlier choice is no longer offered, so the published state
                // then has no selected service.
                var selectedUpdated:Service?=null
                if (selIm != -1) {
                    selectedUpdated = filterList[selIm].withSelected(true)
                    filterList[selIm] = selectedUpdated
                }
                setState(SetStateReducer(services = ArrayList(filterList), selService = selectedUpdated,
                    stateValue = 1))

            }
        }
        is DataResult.Error -> {
            // A failed fetch sets a separate state first, then emits a Toast event only when the
            // error carries a message.
            setState(ModuleFactory(8))
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}
