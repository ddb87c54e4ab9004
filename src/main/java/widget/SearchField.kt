package widget

import android.view.View
import android.widget.EditText

/** A search box: its text input and the clear button, which shows only while the input holds text. */
class SearchField(@JvmField val input: EditText?, @JvmField val clearButton: View?) {

    /** Shows the clear button when there is text to clear, and hides it otherwise. */
    fun refresh() {
        clearButton?.visibility = if (input?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
