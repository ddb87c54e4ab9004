/*
 * Adapts AdapterView selection callbacks to a lambda that receives only the selected position.
 * When the selection is cleared, nothing is called.
 */
package store.address

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(private val onSelected: (Int) -> Unit) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        onSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
