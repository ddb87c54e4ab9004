package widgets

import android.widget.ArrayAdapter
import android.widget.Spinner

/** Lists [items] in the spinner, each shown as its text. */
fun Spinner.setupSpinner(items: List<*>) {
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
}
