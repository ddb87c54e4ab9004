package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

/**
 * A bottom sheet that asks the user to confirm: an icon, a title, a message, and a positive and an
 * optional negative button. The negative button only closes the sheet.
 */
class ConfirmationDialog(context: Context) : BottomSheetDialog(context) {

    @JvmField
    val hostContext: Context = context

    @JvmField
    val iconView = ImageView(context)

    private val titleView = TextView(context).apply { textSize = 18f }

    private val messageView = TextView(context)

    private val negativeButton = MaterialButton(context).apply {
        visibility = View.GONE
        setOnClickListener { dismiss() }
    }

    @JvmField
    val positiveButton = MaterialButton(context)

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(negativeButton)
            addView(positiveButton)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(iconView)
            addView(titleView)
            addView(messageView)
            addView(buttons)
        })
    }

    /** A sheet with [title] and [message], confirmed with the positive button. */
    constructor(context: Context, title: String?, message: String?) : this(context) {
        titleView.text = title
        messageView.text = message
    }

    /** Lays the sheet out as a plain question: no icon and no title. */
    fun initLayout() {
        iconView.visibility = View.GONE
        titleView.visibility = View.GONE
    }

    fun setMessage(messageRes: Int) {
        messageView.setText(messageRes)
    }

    fun setNegativeText(textRes: Int) {
        negativeButton.setText(textRes)
    }

    /** Shows the negative button, which closes the sheet. */
    fun enableNegative() {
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
