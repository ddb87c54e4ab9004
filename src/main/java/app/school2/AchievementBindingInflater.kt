/*
 * Inflates the school profile achievement layout and wraps its root and child views in a
 * ViewSchoolProfileAchievementBinding. The layout is always inflated detached, then added to the
 * parent only when the attach flag is true. Child views are looked up one after another, and the
 * binding is built only when all five are found. Otherwise a NullPointerException names the
 * resource of the first id that was not found.
 */
package app.school2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding3.ViewSchoolProfileAchievementBinding
import util.ViewFinder
import com.google.android.material.card.MaterialCardView
import dbl.play.R

object AchievementBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewSchoolProfileAchievementBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ViewSchoolProfileAchievementBinding {
        // With attachToRoot false, inflate returns the inflated root rather than the parent, and
        // the MaterialCardView cast below depends on that.
        val view = p1.inflate(R.layout.view_school_profile_achievement, p2, false)
        if (p3) {
            // A null parent combined with a true attach flag fails here with a
            // NullPointerException from the !! operator.
            p2!!.addView(view)
        }
        // holds the id looked up last, which is the one reported when a view is missing
        var id = R.id.viewSchoolProfileAchievement
        val transparentShadowLayout = ViewFinder.findChildView(view, id) as RelativeLayout?
        if (transparentShadowLayout != null) {
            id = R.id.viewSchoolProfileAchievement1
            val view2 = ViewFinder.findChildView(view, id) as TextView?
            if (view2 != null) {
                id = R.id.viewSchoolProfileAchievement2
                val view3 = ViewFinder.findChildView(view, id) as TextView?
                if (view3 != null) {
                    id = R.id.viewSchoolProfileAchievement3
                    val view4 = ViewFinder.findChildView(view, id) as TextView?
                    if (view4 != null) {
                        id = R.id.viewSchoolProfileAchievement4
                        val view5 = ViewFinder.findChildView(view, id) as TextView?
                        if (view5 != null) {
                            // The layout root must be a MaterialCardView; any other root type
                            // throws a ClassCastException at this cast.
                            return ViewSchoolProfileAchievementBinding(
                                view as MaterialCardView,
                                transparentShadowLayout,
                                view2,
                                view3,
                                view4,
                                view5
                            )
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if
        // viewSchoolProfileAchievement3 is absent, id still holds that value and the message names
        // it.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }
}
