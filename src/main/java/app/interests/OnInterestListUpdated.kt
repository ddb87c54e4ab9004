/*
 * Event carrying the items the sheet's adapter should display.
 */
package app.interests

data class OnInterestListUpdated(
    val locations: List<InterestSelectionDataView>
) : InterestEvent()
