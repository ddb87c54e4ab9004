package dbl.play.academy.databinding

import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/** The views of layout dialog_academy_measurement_date, in the order MeasurementDateDialogBindingFactory.kt passes them. */
class DialogAcademyMeasurementDateBinding(
    private val rootView: RelativeLayout,
    @JvmField val thumbnail: AppCompatImageView,
    @JvmField val list: ListView
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView
}
