/*
 * Inflates a roster section card and builds its binding from three child views: the nested list,
 * the description text and the label text. They are looked up in that order. The first one missing
 * stops inflation with a NullPointerException that carries its resource name, so a layout that
 * drops one of them fails here rather than at bind time.
 */
package app.listing2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ViewSchoolProfileRosterBinding
import util.ViewFinder

object RosterInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewSchoolProfileRosterBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ViewSchoolProfileRosterBinding {
        // Inflated unattached so the card itself is returned; attaching is done by hand on the
        // next line, where a null parent with attachToParent true throws.
        val view = inflater.inflate(2131558855, parent, false)
        if (attachToParent) parent!!.addView(view)

        val rosterList = ViewFinder.findChildViewById(view, 2131362831) as RecyclerView?
        if (rosterList == null) {
            val resourceName = view.resources.getResourceName(2131362831)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val descriptionText = ViewFinder.findChildViewById(view, 2131363294) as TextView?
            if (descriptionText == null) {
                val resourceName = view.resources.getResourceName(2131363294)
                throw NullPointerException("Missing required view with ID: $resourceName")
            } else {
                val labelText = ViewFinder.findChildViewById(view, 2131363349) as TextView?
                if (labelText == null) {
                    val resourceName = view.resources.getResourceName(2131363349)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                } else return ViewSchoolProfileRosterBinding(view as CardView, rosterList, descriptionText, labelText)
            }
        }
    }
}
