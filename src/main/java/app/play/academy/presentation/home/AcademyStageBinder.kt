/*
 * Builds a DialogAcademyStageBinding from an already inflated dialog root by looking up each
 * required child view by ID and failing fast when one is absent. The class is itself a (View) ->
 * binding function, so invoke simply forwards to bind, and callers can pass the shared BINDER
 * wherever such a function is expected.
 */
package app.play.academy.presentation.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import util.ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import dbl.play.academy.R
import dbl.play.academy.databinding.DialogAcademyStageBinding

class AcademyStageBinder : (View) -> DialogAcademyStageBinding {

    private fun bind(view: View): DialogAcademyStageBinding {
        // A cast to a nullable type turns an absent view into null, so the elvis reaches
        // missingId. A view that is present but of the wrong type throws ClassCastException
        // instead.
        val registerButton = ViewFinder.findChild(view, R.id.btnRegister) as MaterialButton?
            ?: missingId(view, R.id.btnRegister)
        // The card is required by the layout but not kept in the binding.
        if (ViewFinder.findChild(view, R.id.cvStage) as MaterialCardView? == null) {
            missingId(view, R.id.cvStage)
        }
        // The overlay is kept as a plain View, so any view type with this ID is accepted.
        val overlayView = ViewFinder.findChild(view, R.id.ivOverlay)
            ?: missingId(view, R.id.ivOverlay)
        val stageImage = ViewFinder.findChild(view, R.id.ivStage) as ShapeableImageView?
            ?: missingId(view, R.id.ivStage)
        val stageImage2 = ViewFinder.findChild(view, R.id.ivStage2) as AppCompatImageView?
            ?: missingId(view, R.id.ivStage2)
        val subtitleText = ViewFinder.findChild(view, R.id.tvSubtitle) as TextView?
            ?: missingId(view, R.id.tvSubtitle)
        val titleText = ViewFinder.findChild(view, R.id.tvTitle) as TextView?
            ?: missingId(view, R.id.tvTitle)
        // The root itself must be a ConstraintLayout, or the cast below throws.
        return DialogAcademyStageBinding(
            view as ConstraintLayout,
            registerButton,
            overlayView,
            stageImage,
            stageImage2,
            subtitleText,
            titleText
        )
    }

    override fun invoke(view: View): DialogAcademyStageBinding {
        return bind(view)
    }

    private fun missingId(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        val BINDER = AcademyStageBinder()
    }
}
