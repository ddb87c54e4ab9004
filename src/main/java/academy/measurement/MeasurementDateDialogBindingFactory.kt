/*
 * Builds the date dialog's view binding from its inflated root by looking up the thumbnail and
 * list by id. BINDER is the shared instance that the dialog's viewBinding delegate uses.
 */
package academy.measurement

import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import dbl.play.academy.databinding.DialogAcademyMeasurementDateBinding
import util.ViewFinder

internal class MeasurementDateDialogBindingFactory : (View) -> DialogAcademyMeasurementDateBinding {

    // Looks up every required child view; the first missing one fails with its resource name.
    override fun invoke(rootView: View): DialogAcademyMeasurementDateBinding {
        // id is reassigned before each lookup, so a failure message names the view just searched
        // for.
        var id = 2080571441
        val thumbnail = ViewFinder.findChildViewById(rootView, id) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = 2080571452
        val list = ViewFinder.findChildViewById(rootView, id) as ListView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        // Throws ClassCastException if the root isn't a RelativeLayout.
        return DialogAcademyMeasurementDateBinding(rootView as RelativeLayout, thumbnail, list)
    }

    companion object {

        internal val BINDER: MeasurementDateDialogBindingFactory = MeasurementDateDialogBindingFactory()
    }
}
