package textwatch

import android.widget.TextView

/** The text view that a callback works on. */
class TextViewHelper(@JvmField val textView: TextView)
