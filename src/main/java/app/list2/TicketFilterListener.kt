/*
 * Selection listener that, on any selection, puts the given TicketsFragment back on page 1 and
 * reloads it. With a non-zero mode it also logs a ticket_filter event for the current city and,
 * when one is set, the selected event.
 */
package app.list2

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.bumptech.glide.c_2
import dbl.play.model.data.City

class TicketFilterListener(
    private val fragment: TicketsFragment,
    private val mode: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // Mode 0 only reloads the list; any other mode also reports the filter to analytics.
        when (mode) {
            0 -> {
                fragment.page = 1
                fragment.loadCurrentPage()
            }
            else -> {
                fragment.page = 1
                fragment.loadCurrentPage()

                onFilterCleared(p0)
            }
        }
    }

    private fun onFilterCleared(
        adapterView: AdapterView<*>?
    ) {
        // This reads the fragment's state, not the selected row, and the city spinner must hold a
        // City because the cast is non-nullable.
        val city = fragment.citySpinner.selectedItem as City
        val params = Bundle()

        val event = fragment.selectedEvent

        // Event fields are added only when an event is selected; the city fields are added on
        // every call.
        if (event != null) {
            params.putInt("event_id", event.id)
            params.putString("event_name", event.name)
        }

        params.putInt("city_id", city.id)
        params.putString("city_name", city.name)

        val analytics = c_2.a
        analytics.logEvent("ticket_filter", params)
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
