package text

import android.widget.EditText

/** The edit text whose changes a callback follows. */
class TextWatcherAdapter(@JvmField val editText: EditText)
