package dialogs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton

/**
 * A bottom sheet that tells or asks the user something: a title, a subtitle, a message and a
 * description, a positive button and an optional negative button and close button, which only
 * close the sheet. Parts left without text stay hidden.
 */
class BottomSheetDialog(context: Context) : com.google.android.material.bottomsheet.BottomSheetDialog(context) {

    private val titleView = TextView(context).apply { textSize = 18f }

    private val subtitleView = TextView(context).apply { visibility = View.GONE }

    private val messageView = TextView(context).apply { visibility = View.GONE }

    private val descriptionView = TextView(context).apply { visibility = View.GONE }

    private val closeButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        contentDescription = context.getString(android.R.string.cancel)
        visibility = View.GONE
        setOnClickListener { dismiss() }
    }

    private val negativeButton = MaterialButton(context).apply {
        visibility = View.GONE
        setOnClickListener { dismiss() }
    }

    private val positiveButton = MaterialButton(context)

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
            addView(closeButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.END })
            addView(titleView)
            addView(subtitleView)
            addView(messageView)
            addView(descriptionView)
            addView(buttons)
        })
    }

    /** A sheet headed by the title and subtitle with these string ids. */
    constructor(context: Context, titleRes: Int, subtitleRes: Int) : this(context) {
        titleView.setText(titleRes)
        subtitleView.setText(subtitleRes)
        subtitleView.visibility = View.VISIBLE
    }

    /** Opens the sheet fully expanded, so that a long text shows whole. */
    fun prepare() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideTitle() {
        titleView.visibility = View.GONE
    }

    fun setMessage(messageRes: Int) {
        messageView.setText(messageRes)
        messageView.visibility = View.VISIBLE
    }

    fun setDescription(descriptionRes: Int) {
        descriptionView.setText(descriptionRes)
        descriptionView.visibility = View.VISIBLE
    }

    fun showCloseButton() {
        closeButton.visibility = View.VISIBLE
    }

    fun setNegativeText(textRes: Int) {
        negativeButton.setText(textRes)
    }

    /** Shows the negative button, which closes the sheet. */
    fun showNegativeButton() {
        negativeButton.visibility = View.VISIBLE
    }

    /** Shows the negative button with this text. */
    fun setNegativeButton(textRes: Int) {
        setNegativeText(textRes)
        showNegativeButton()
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
