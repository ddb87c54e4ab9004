package style

import android.widget.TextView

/** Shows the text in [color]. */
fun TextView.applyColor(color: Int) {
    setTextColor(color)
}
