package app.click

import android.view.View

/** Hands a list row's [item] to the row's callback when the row is clicked; [kind] names the list. */
class ItemClickListener<T>(
    val kind: Int,
    private val callback: (T) -> Unit,
    private val item: T,
) : View.OnClickListener {

    override fun onClick(v: View) {
        callback(item)
    }
}
