/*
 * A placeholder view that inflates layout_empty into itself and wraps its button, image, message
 * and title children in an InvoiceSummaryBinding. XML attributes or code then fill those children.
 * Title and message become visible whenever they are assigned, and the button when setButton gives
 * it text and a click handler.
 */
package dbl.play.core.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ClickListener
import app.ui.binding3.InvoiceSummaryBinding
import com.google.android.material.button.MaterialButton
import dbl.play.R
import app.style.StyleIds
import ui.findChildView as findChildViewById

class EmptyView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Declared before title, message and init, so it is built first and the setters called from
     * init can write through it. Inflating with this as root attaches layout_empty's views
     * directly to this ConstraintLayout.
     */
    val binding: InvoiceSummaryBinding = run {
        LayoutInflater.from(context).inflate(R.layout.layout_empty, this)
        val button = findChildViewById(this, R.id.button) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button)
            )
        val image = findChildViewById(this, R.id.imageView2) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.imageView2)
            )
        val message = findChildViewById(this, R.id.messageView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.messageView)
            )
        val title = findChildViewById(this, R.id.titleView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.titleView)
            )
        InvoiceSummaryBinding(this, button, image, message, title, 5)
    }

    var title: CharSequence? = null
        set(value) {
            // Any assignment, null included, makes the title view visible; a null value just
            // leaves it empty.
            field = value
            with(binding.titleView) {
                visibility = View.VISIBLE
                text = value
            }
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            with(binding.messageView) {
                visibility = View.VISIBLE
                text = value
            }
        }

    init {
        // With no attributes, nothing is set here and the layout's own image and texts stay.
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(
                attrs,
                StyleIds.CARD_ATTRS, 0, 0
            )
            // Index 0 is the image, 2 the title and 1 the message within StyleIds.CARD_ATTRS.
            // Absent strings come back null but still reveal their views through the setters.
            setImageResource(a.getResourceId(0, DEFAULT_IMAGE_RES))
            title = a.getString(2)
            message = a.getString(1)
            // Releases the TypedArray, so it must not be read after this.
            a.recycle()
        }
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding.imageView.setImageResource(resId)
    }

    fun setButton(text: CharSequence, buttonListener: () -> Unit) = with(binding.button) {
        visibility = View.VISIBLE
        setText(text)
        // The lambda is wrapped in ClickListener rather than attached directly.
        setOnClickListener(ClickListener(buttonListener, 1))
    }

    companion object {
        /** The image shown when the layout names none. */
        @JvmField
        val DEFAULT_IMAGE_RES: Int = R.drawable.ic_illustration_empty
    }
}
