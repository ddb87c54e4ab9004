/*
 * Builds a SchoolProfileBinding from an already inflated view tree. It looks up each required
 * child by ID under the given root, casts it to its widget type and passes the results to the
 * binding constructor in positional order. A missing child stops binding with a
 * NullPointerException that names the resource. A child of the wrong type fails its cast with a
 * ClassCastException.
 */
package app.school

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.ui.binding3.SchoolProfileBinding
import dbl.play.R
import util.ViewFinder as ViewLookup

/**
 * Because it is a function object, it can be passed anywhere a (View) -> SchoolProfileBinding is
 * expected.
 */
object SchoolProfileBinder : (View) -> SchoolProfileBinding {
    override fun invoke(rootView: View): SchoolProfileBinding {
        val id = R.id.chips
        // getResourceName gives the full package-qualified name, so a missing view is reported as
        // its id entry rather than as a bare integer.
        val view = ViewLookup.findChild(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        val chips = view as MaterialButton

        val id2 = R.id.details
        val view2 = ViewLookup.findChild(rootView, id2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id2)}")
        val details = view2 as CardView

        val id3 = R.id.faculty_members_card
        // The faculty members card is only checked for presence and type and is not handed to the
        // binding. The cast to CardView? lets only null through to the elvis throw, so a view of
        // another class throws ClassCastException first.
        ViewLookup.findChild(rootView, id3) as CardView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id3)}")

        val id4 = R.id.popular_courses_verticle_list
        val view3 = ViewLookup.findChild(rootView, id4)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id4)}")
        val popularCourses = view3 as RecyclerView

        val id5 = R.id.popular_courses_card
        // This is the same presence-only check as the faculty card; the popular courses card
        // itself is not kept, only its list.
        ViewLookup.findChild(rootView, id5) as CardView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id5)}")

        val id6 = R.id.school_name_view
        val view4 = ViewLookup.findChild(rootView, id6)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id6)}")
        val nameView = view4 as TextView

        val id7 = R.id.schoolDesc
        val view5 = ViewLookup.findChild(rootView, id7)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id7)}")
        val description = view5 as TextView

        val id8 = R.id.schoolLocation
        val view6 = ViewLookup.findChild(rootView, id8)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id8)}")
        val location = view6 as TextView

        val id9 = R.id.schoolStatus
        val view7 = ViewLookup.findChild(rootView, id9)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id9)}")
        val status = view7 as TextView

        // The root itself must be a NestedScrollView or this cast throws. The arguments are
        // positional, so they must stay in the constructor's parameter order.
        return SchoolProfileBinding(
            rootView as NestedScrollView,
            chips,
            details,
            popularCourses,
            nameView,
            description,
            location,
            status
        )
    }
}
