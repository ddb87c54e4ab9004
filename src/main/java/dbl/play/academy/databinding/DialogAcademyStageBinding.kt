package dbl.play.academy.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

/** The views of layout dialog_academy_stage, in the order AcademyStageBinder.kt passes them. */
class DialogAcademyStageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val button: MaterialButton,
    @JvmField val overlay: View,
    @JvmField val image: ShapeableImageView,
    @JvmField val logo: AppCompatImageView,
    @JvmField val description: TextView,
    @JvmField val title: TextView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): DialogAcademyStageBinding = app.play.academy.presentation.home.AcademyStageBinder().invoke(view)
    }
}
