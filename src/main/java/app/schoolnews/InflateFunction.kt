/*
 * Inflates a layout resource and wraps its root plus four required child views in an
 * ItemNewsCompactBinding, in the shape of a three-argument inflate function. The layout is
 * inflated without attaching, so the parent only supplies layout parameters, and the root is added
 * by hand when asked. Any missing child stops the build with an exception that names the resource.
 */
package app.schoolnews

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.flexbox.FlexboxLayout
import databinding.ItemNewsCompactBinding

class InflateFunction : Function3<LayoutInflater, ViewGroup?, Boolean, ItemNewsCompactBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemNewsCompactBinding {
        val root = inflater.inflate(0x7f0d0113, parent, false)
        if (attach) {
            // When attach is true, a null parent throws here.
            parent!!.addView(root)
        }
        val imageview = ViewLookup.findChildViewById<ImageView>(root, 0x7f0a034d)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(0x7f0a034d)))
        val textview = ViewLookup.findChildViewById<TextView>(root, 0x7f0a034e)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(0x7f0a034e)))
        val textview2 = ViewLookup.findChildViewById<TextView>(root, 0x7f0a034f)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(0x7f0a034f)))
        val flexboxlayout = ViewLookup.findChildViewById<FlexboxLayout>(root, 0x7f0a04c6)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(0x7f0a04c6)))
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return ItemNewsCompactBinding(
            root as ConstraintLayout,
            imageview,
            textview,
            textview2,
            flexboxlayout
        )
    }
}
