package sheet

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog as MaterialBottomSheetDialog
import com.google.android.material.button.MaterialButton

/**
 * A bottom sheet that asks the user one thing: a title, a message under a divider, and a positive
 * and a negative button. The negative button only closes the sheet.
 */
class BottomSheetDialog(context: Context) : MaterialBottomSheetDialog(context) {

    private val titleView = TextView(context).apply { textSize = 18f }

    private val divider = View(context).apply { setBackgroundColor(0x1F000000) }

    private val messageView = TextView(context)

    private val negativeButton = MaterialButton(context).apply { setOnClickListener { dismiss() } }

    private val positiveButton = MaterialButton(context)

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val buttons = LinearLayout(context).apply {
            addView(negativeButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(positiveButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(titleView)
            addView(divider, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
            addView(messageView)
            addView(buttons)
        })
    }

    /** A sheet with the title and message of the given string resources. */
    constructor(context: Context, titleRes: Int, messageRes: Int) : this(context) {
        titleView.setText(titleRes)
        messageView.setText(messageRes)
    }

    /** Lays the sheet out as a plain question: the message is hidden. */
    fun reset() {
        messageView.visibility = View.GONE
    }

    fun setTitleText(titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun hideDivider() {
        divider.visibility = View.GONE
    }

    fun hideNegativeButton() {
        negativeButton.visibility = View.GONE
    }

    fun setNegativeButton(textRes: Int) {
        negativeButton.setText(textRes)
        negativeButton.visibility = View.VISIBLE
    }

    /** The positive button's text and click; the sheet closes after the click when [dismissOnClick]. */
    fun setPositiveButton(textRes: Int, listener: View.OnClickListener?, dismissOnClick: Boolean) {
        positiveButton.setText(textRes)
        positiveButton.setOnClickListener { view ->
            listener?.onClick(view)
            if (dismissOnClick) dismiss()
        }
    }
}
