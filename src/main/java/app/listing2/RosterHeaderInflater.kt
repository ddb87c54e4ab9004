/*
 * Inflates the roster header row and wraps it in its binding; a missing header text view throws a
 * NullPointerException naming its resource.
 */
package app.listing2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.binding3.ViewSchoolProfileRosterItemHeaderBinding
import util.ViewFinder

object RosterHeaderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewSchoolProfileRosterItemHeaderBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ViewSchoolProfileRosterItemHeaderBinding {
        // Inflated unattached so the row itself is returned; attaching is done by hand on the next
        // line, where a null parent with attachToParent true throws.
        val view = inflater.inflate(2131558856, parent, false)
        if (attachToParent) parent!!.addView(view)

        val headerText = ViewFinder.findChildViewById(view, 2131363316) as TextView?
        if (headerText == null) {
            val resourceName = view.resources.getResourceName(2131363316)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else return ViewSchoolProfileRosterItemHeaderBinding(view as LinearLayout, headerText)
    }
}
