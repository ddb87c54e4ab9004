/*
 * Loads a province's cities into state: it sets the loading status first. On success it stores the
 * mapped city list; on error it resets to the initial status and toasts any message.
 */
package store.address

import dbl.play.core.domain.DataResult

suspend fun LoadCitiesAction(viewModel: CreateAddressViewModel, provinceId: Long) {
    viewModel.setState { copy(status = ContentState.loadingState) }

    when (val response = viewModel.sessionStore.fetchItems(provinceId)) {
        is DataResult.Error -> {
            viewModel.setState { copy(status = ContentState.initialState) }
            response.message?.let {
                viewModel.setEvent(ToastEvent(it))
            }
        }
        is DataResult.Success -> {
            val cities = response.data?.map { City2(it.id, it.name) }
            viewModel.setState { copy(cities = cities) }
        }
    }
}
