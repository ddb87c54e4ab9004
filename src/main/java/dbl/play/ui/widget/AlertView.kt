package dbl.play.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import dbl.play.R
import dbl.play.ui.widget.textView.RichTextView

/** A notice box: a title (id toolbar_custom_title) over a message that may carry styled parts. */
class AlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField
    val titleView = TextView(context).apply { id = R.id.toolbar_custom_title }

    @JvmField
    val messageView = RichTextView(context, null)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(messageView)
    }
}
