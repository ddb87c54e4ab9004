/*
 * Builds the measurement sheet's view binding from its inflated root. Each id is looked up in
 * turn, and a missing view throws a NullPointerException naming it. Six views are only checked for
 * presence and then dropped. One included layout is wrapped in its own BankOptionBinding, and the
 * rest go into the binding along with the root. The bottom sheet reaches this factory through the
 * shared BINDER.
 */
package academy.measurement

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.card.MaterialCardView

import dbl.play.core.presentation.widget.image.AlignmentCropImageView

import app.ui.binding3.BankOptionBinding
import app.ui.binding5.BottomsheetAcademyMeasurementBinding
import util.ViewFinder

internal class MeasurementSheetBindingFactory : (View) -> BottomsheetAcademyMeasurementBinding {

    // Looks up every required child view; the first missing one fails with its resource name.
    override fun invoke(rootView: View): BottomsheetAcademyMeasurementBinding {
        // Checked but not kept: the lookup result is only compared with null, so the binding has
        // no field for this view.
        var id = 2080571395
        if ((ViewFinder.findChildViewById(rootView, id) as MaterialCardView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        id = 2080571396
        if ((ViewFinder.findChildViewById(rootView, id) as RelativeLayout?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        id = 2080571425
        // Kept as layout, which the sheet gives a click listener.
        val layout = ViewFinder.findChildViewById(rootView, id) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571429
        // No cast here: any view with this id is accepted and passed to BankOptionBinding.bind,
        // which builds the nested binding from it.
        val view = ViewFinder.findChildViewById(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        val bankOptionBinding = BankOptionBinding.bind(view)
        id = 2080571435
        // A view of another class throws ClassCastException rather than the NullPointerException,
        // since the cast to a nullable type runs before the null check.
        val image = ViewFinder.findChildViewById(rootView, id) as AlignmentCropImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571439
        // Three image views are checked in a row and dropped, like the first two.
        if ((ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        id = 2080571440
        if ((ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        id = 2080571444
        if ((ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        id = 2080571449
        val avatar = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571454
        // content and progress are the pair the sheet toggles for loading: one is hidden while the
        // other shows.
        val content = ViewFinder.findChildViewById(rootView, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571465
        val progress = ViewFinder.findChildViewById(rootView, id) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571491
        // Last presence-only check; the remaining lookups are all text views.
        if ((ViewFinder.findChildViewById(rootView, id) as MaterialCardView?) == null) {
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }
        id = 2080571514
        // Because lookups run in order, a missing dateText is reported only if every earlier view
        // was found.
        val bodyHeightText = ViewFinder.findChildViewById(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571515
        val bodyWeightText = ViewFinder.findChildViewById(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571516
        val branchText = ViewFinder.findChildViewById(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571535
        val jumpHeightText = ViewFinder.findChildViewById(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571541
        val nameText = ViewFinder.findChildViewById(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571555
        val dateText = ViewFinder.findChildViewById(rootView, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        // The argument order must match the binding's constructor. The root cast throws
        // ClassCastException unless the root is a LinearLayout.
        return BottomsheetAcademyMeasurementBinding(rootView as LinearLayout, layout, bankOptionBinding, image, avatar, content, progress, bodyHeightText, bodyWeightText, branchText, jumpHeightText, nameText, dateText)
    }

    companion object {

        /**
         * One shared instance suffices because the factory holds no state.
         */
        internal val BINDER: MeasurementSheetBindingFactory = MeasurementSheetBindingFactory()
    }
}
