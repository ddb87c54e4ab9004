package adapters

import android.widget.ArrayAdapter
import android.widget.Spinner
import dbl.play.R

/**
 * Shows list in this spinner with the app's spinner rows, and returns the adapter it set.
 */
fun Spinner.createAdapter(list: List<*>): ArrayAdapter<*> {
    val adapter = ArrayAdapter(context, R.layout.item_spinner, list)
    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
    this.adapter = adapter
    return adapter
}
