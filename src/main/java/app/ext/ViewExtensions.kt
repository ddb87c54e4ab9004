package app.ext

import android.view.View
import java.text.NumberFormat
import java.util.Locale

/** Dims the view to [alpha] (0 transparent, 1 opaque). */
fun View.fadeView(alpha: Float) {
    this.alpha = alpha
}

/** An amount with the Indonesian grouping and no currency sign: 12500 gives "12.500". */
fun Number.formatAmount(): String = NumberFormat.getNumberInstance(Locale("in", "ID")).format(this)
