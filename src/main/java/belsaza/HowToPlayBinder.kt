/*
 * Builds a LinearContentBinding from an inflated view by looking up one required TextView child
 * and casting the root to LinearLayout.
 */
package belsaza

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding4.LinearContentBinding
import ui.findChildView as findChildViewById

object HowToPlayBinder {
    val BINDER: (View) -> LinearContentBinding = HowToPlayBinder::bind

    fun bind(view: View): LinearContentBinding {
        // A missing child throws a NullPointerException that names the resource, so no binding is
        // ever returned with a null label.
        val label = findChildViewById(view, 2047016984) as TextView? ?: let {
            throw NullPointerException("Missing required view with ID: %s".format(view.resources.getResourceName(2047016984)))
        }
        return LinearContentBinding(
            view as LinearLayout,
            label
        )
    }
}
