/*
 * Fetches location suggestions and turns each one into an unselected row, then marks the row
 * matching categoryId. It stores the rows as the view model's selection and publishes them in an
 * OnLocationListUpdated event, while a failure becomes a Toast event.
 */
package app.location.ui

import app.location.ui.LocationDefaultState
import dbl.play.core.domain.DataResult

suspend fun LocationStateViewModel.loadLocations() {
    when (val result = source.getSuggestions()) {
        is DataResult.Success -> {
            val data = result.data
            val items = data?.locations?.map { origin ->
                FinderSelectionLocationDataView(origin.id, origin.text, false)
            }?.toMutableList() ?: ArrayList()

            // find marks only the first row whose id matches; with no match every row stays
            // unselected.
            items.find { it.id == categoryId }?.also {
                it.isSelected = true
            }

            setState { FinderSelectLocationState(LocationDefaultState.instance) }

            selection = items

            // toList() hands the event its own list, though the row objects are shared with
            // selection.
            setEvent(OnLocationListUpdated(items.toList()))
        }
        is DataResult.Error -> {
            // An error with a null message emits nothing.
            result.message?.let { setEvent(Toast(it)) }
        }
    }
}
