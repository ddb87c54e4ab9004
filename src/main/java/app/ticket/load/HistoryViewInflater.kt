/*
 * Creates the binding for one user row of the distributor history list. It inflates the row layout
 * without attaching it, adds it to the parent only when asked, then finds the button, divider and
 * two text views. A missing view causes an exception naming its resource.
 */
package app.ticket.load

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.screens.ViewDistributorHistoryBinding
import com.google.android.material.button.MaterialButton

object HistoryViewInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewDistributorHistoryBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewDistributorHistoryBinding {
        // Inflate the layout
        val view = inflater.inflate(2063859728, parent, false)

        // Add the view to the parent if required
        if (attachToParent) {
            // Throws if attaching is requested with a null parent.
            parent!!.addView(view)
        }

        // Bind the view elements
        var i = 2063794184
        // i tracks the current lookup so the error message names the view that failed.
        return ViewBindings.findChildViewById<MaterialButton>(view, 2063794184)?.let { materialButton ->
            i = 2063794199
            ViewBindings.findChildViewById<View>(view, 2063794199)?.let { divider ->
                i = 2063794241
                ViewBindings.findChildViewById<TextView>(view, 2063794241)?.let { textView ->
                    i = 2063794254
                    ViewBindings.findChildViewById<TextView>(view, 2063794254)?.let { textView2 ->
                        return ViewDistributorHistoryBinding(
                            view as RelativeLayout, materialButton, divider, textView,
                            textView2
                        )
                    }
                }
            }
            // Reached only when a later lookup fails, since success returns from inside; the null
            // sends control to the exception below.
            null
        } ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(i)}"
        )
    }
}
