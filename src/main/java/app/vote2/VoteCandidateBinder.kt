/*
 * Builds a CardBinding from an inflated card view tree. It looks up each required child under the
 * root, casts it and passes the results positionally to the CardBinding constructor, with the root
 * itself cast to ConstraintLayout. A single var id is reused for every lookup, so each error
 * message names the view being checked at that moment. A missing child throws NullPointerException
 * with the full resource name, and a child of another type throws ClassCastException from its
 * cast.
 */
package app.vote2

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.vote.R
import util.ViewFinder as ViewLookup
import app.ui.binding2.CardBinding

object VoteCandidateBinder : (View) -> CardBinding {
    override fun invoke(rootView: View): CardBinding {
        // The backRound Barrier is only checked for presence and type; it is not passed to the
        // binding.
        var id = R.id.backRound
        ViewLookup.findChild(rootView, id) as Barrier?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.blank_indicator
        // The cast to MaterialButton? lets a missing view through as null to the elvis throw,
        // while a view of another class fails the cast first.
        val blankIndicator = ViewLookup.findChild(rootView, id) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.card_select
        val cardSelect = ViewLookup.findChild(rootView, id) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.crop_card
        val cropCard = ViewLookup.findChild(rootView, id) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.crop_container
        val cropContainer = ViewLookup.findChild(rootView, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.crop_image
        val cropImage = ViewLookup.findChild(rootView, id) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        // Like backRound, default_image must exist as an AppCompatImageView but is not kept.
        id = R.id.default_image
        ViewLookup.findChild(rootView, id) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.female_image
        // female_image and gender_based_image must both be ShapeableImageView, while male_layout
        // below must be a FrameLayout.
        val femaleImage = ViewLookup.findChild(rootView, id) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.gender_based_image
        val genderBasedImage = ViewLookup.findChild(rootView, id) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.male_layout
        val maleLayout = ViewLookup.findChild(rootView, id) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        // The progress bar, its layout and its text are looked up separately, and each must match
        // its own type: ProgressBar, LinearLayout and AppCompatTextView.
        id = R.id.progress_bar
        val progressBar = ViewLookup.findChild(rootView, id) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.progress_layout
        val progressLayout = ViewLookup.findChild(rootView, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.progress_text
        val progressText = ViewLookup.findChild(rootView, id) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        // The four template text views only need to be TextView or a subclass, since a cast also
        // accepts subclasses.
        id = R.id.template_description
        val templateDescription = ViewLookup.findChild(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.template_rank
        val templateRank = ViewLookup.findChild(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.template_sub_title
        val templateSubTitle = ViewLookup.findChild(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.template_title
        val templateTitle = ViewLookup.findChild(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.top_view
        // top_view is not cast, so a view of any class is accepted as long as it exists.
        val topView = ViewLookup.findChild(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        id = R.id.view_bottom
        val viewBottom = ViewLookup.findChild(rootView, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")

        // The arguments are positional and must stay in constructor order, and backRound and
        // default_image are not among them. The root must be a ConstraintLayout or this cast
        // throws.
        return CardBinding(
            rootView as ConstraintLayout,
            blankIndicator,
            cardSelect,
            cropCard,
            cropContainer,
            cropImage,
            femaleImage,
            genderBasedImage,
            maleLayout,
            progressBar,
            progressLayout,
            progressText,
            templateDescription,
            templateRank,
            templateSubTitle,
            templateTitle,
            topView,
            viewBottom
        )
    }
}
