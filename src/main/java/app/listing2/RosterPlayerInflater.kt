/*
 * Inflates a roster player row and builds its binding from three child views: the avatar image,
 * the name text and the position text. They are looked up in that order. The first one missing
 * stops inflation with a NullPointerException naming its resource. ContentItemBinder later fills
 * these same three views for each RosterItem.
 */
package app.listing2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.binding3.ViewSchoolProfileRosterItemPlayerBinding
import util.ViewFinder
import com.google.android.material.imageview.ShapeableImageView

object RosterPlayerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewSchoolProfileRosterItemPlayerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ViewSchoolProfileRosterItemPlayerBinding {
        // Inflated unattached so the row itself is returned; attaching is done by hand on the next
        // line, where a null parent with attachToParent true throws.
        val view = inflater.inflate(2131558857, parent, false)
        if (attachToParent) parent!!.addView(view)

        val avatar = ViewFinder.findChildViewById(view, 2131362407) as ShapeableImageView?
        if (avatar == null) {
            val resourceName = view.resources.getResourceName(2131362407)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else {
            val nameText = ViewFinder.findChildViewById(view, 2131363321) as TextView?
            if (nameText == null) {
                val resourceName = view.resources.getResourceName(2131363321)
                throw NullPointerException("Missing required view with ID: $resourceName")
            } else {
                val positionText = ViewFinder.findChildViewById(view, 2131363325) as TextView?
                if (positionText == null) {
                    val resourceName = view.resources.getResourceName(2131363325)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                } else return ViewSchoolProfileRosterItemPlayerBinding(view as LinearLayout, avatar, nameText, positionText)
            }
        }
    }
}
