/*
 * Inflates one request row and binds it into a RequestItemBinding holding the RelativeLayout root,
 * two MaterialButtons and two TextViews. Each child is looked up in turn, and the first one
 * missing ends the chain with a NullPointerException that names its resource.
 */
package app.distributor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.screens.RequestItemBinding
import com.google.android.material.button.MaterialButton
import util.ViewFinder

object RequestItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RequestItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): RequestItemBinding {
        // The row is inflated with attachToRoot false and added by hand, so parent must be
        // non-null when attachToRoot is true, or parent!! throws.
        val inflatedView = inflater.inflate(2063859731, parent, false)

        if (attachToRoot) {
            parent!!.addView(inflatedView)
        }

        // i is set before each lookup, so after a failed lookup it holds the ID of the view that
        // was not found.
        var i = 2063794181
        val editButton = ViewFinder.findChildViewById(inflatedView, 2063794181) as MaterialButton?

        if (editButton != null) {
            i = 2063794189
            val deleteButton = ViewFinder.findChildViewById(inflatedView, 2063794189) as MaterialButton?

            if (deleteButton != null) {
                i = 2063794241
                val paidTextView = ViewFinder.findChildViewById(inflatedView, 2063794241) as TextView?

                if (paidTextView != null) {
                    i = 2063794254
                    val remainingTextView = ViewFinder.findChildViewById(inflatedView, 2063794254) as TextView?

                    if (remainingTextView != null) {
                        // This cast throws ClassCastException if the layout's top view is not a
                        // RelativeLayout.
                        return RequestItemBinding(
                            inflatedView as RelativeLayout,
                            editButton,
                            deleteButton,
                            paidTextView,
                            remainingTextView
                        )
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        val missingId = inflatedView.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
