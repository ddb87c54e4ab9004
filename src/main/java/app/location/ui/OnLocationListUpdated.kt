/*
 * Event carrying the rebuilt location rows for the list to display.
 */
package app.location.ui

data class OnLocationListUpdated(val locations: List<FinderSelectionLocationDataView>) : LocationEvent()
