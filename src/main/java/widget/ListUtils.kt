package widget

import android.widget.Spinner
import widgets.setupSpinner

object ListUtils {

    /** Lists [items] in [spinner], each shown as its text. */
    @JvmStatic
    fun setItems(spinner: Spinner, items: List<*>) = spinner.setupSpinner(items)
}
