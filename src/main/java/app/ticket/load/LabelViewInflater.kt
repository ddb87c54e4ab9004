package app.ticket.load

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.screens.ViewDistributorHistoryLabelBinding

/**
 * The layout root must be a TextView, or the cast below throws.
 */
object LabelViewInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewDistributorHistoryLabelBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewDistributorHistoryLabelBinding {
        // Inflate the XML layout
        val view = inflater.inflate(2063859729, parent, false)

        // Optionally add the inflated view to the parent
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent!!.addView(view)
        }

        if (view == null) {
            throw NullPointerException("rootView")
        }

        // Create and return the binding instance
        return ViewDistributorHistoryLabelBinding(view as TextView)
    }
}
