package app.widget

import android.widget.ArrayAdapter
import android.widget.Spinner

/**
 * Shows the items in the spinner, each by its toString().
 */
fun <T> Spinner.setSpinnerItems(items: List<T>) {
    val itemsAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
    itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    adapter = itemsAdapter
}
