/*
 * Inflates the school profile vote card and builds its binding by hand. The card is inflated
 * detached, attached to the parent only when asked, and then its seven child views are looked up
 * in a fixed order. The binding is returned only when every view is found; otherwise the exception
 * names the first missing ID.
 */
package app.school3

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.R
import dbl.play.databinding.ViewSchoolProfileVoteBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import android.widget.TextView
import util.ViewFinder

class SchoolVoteInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewSchoolProfileVoteBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ViewSchoolProfileVoteBinding {
        // The view is always inflated detached. With p3 set it is added to p2 by hand, so p2 must
        // not be null then; a null parent with p3 true throws at the !!.
        val view = p1.inflate(R.layout.view_school_profile_vote, p2, false)
        if (p3) {
            p2!!.addView(view)
        }

        // currentId moves forward with each lookup, so at the throw it names the view that was not
        // found.
        var currentId = R.id.action
        val action = ViewFinder.find<MaterialButton>(view, currentId)
        if (action != null) {
            currentId = R.id.iv_cover
            val pic = ViewFinder.find<ShapeableImageView>(view, currentId)
            if (pic != null) {
                currentId = R.id.teacher
                val teacher = ViewFinder.find<CardView>(view, currentId)
                if (teacher != null) {
                    currentId = R.id.title
                    val title = ViewFinder.find<TextView>(view, currentId)
                    if (title != null) {
                        currentId = R.id.subtitle
                        val subtitle = ViewFinder.find<TextView>(view, currentId)
                        if (subtitle != null) {
                            currentId = R.id.vote_count
                            val voteCount = ViewFinder.find<TextView>(view, currentId)
                            if (voteCount != null) {
                                currentId = R.id.vote_status
                                val voteStatus = ViewFinder.find<AppCompatTextView>(view, currentId)
                                if (voteStatus != null) {
                                    return ViewSchoolProfileVoteBinding(
                                        view as MaterialCardView,
                                        action,
                                        pic,
                                        teacher,
                                        title,
                                        subtitle,
                                        voteCount,
                                        voteStatus
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // By this point the view may already have been added to p2 when p3 was set.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(currentId)}")
    }

    companion object {
        /**
         * One stateless instance can be shared by every caller.
         */
        val INSTANCE = SchoolVoteInflater()
    }
}
