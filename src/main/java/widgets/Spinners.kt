package widgets

import android.widget.ArrayAdapter
import android.widget.Spinner

/** Lists [items] in the spinner, each shown as its text. */
fun Spinner.setupSpinner(items: List<*>) {
    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    this.adapter = adapter
}

/** Lists [items] in the spinner with [selected] selected (the first, when it is none of them). */
fun Spinner.setupSpinner(items: List<*>, selected: Any?) {
    setupSpinner(items)
    setSelection(items.indexOf(selected).coerceAtLeast(0), false)
}
