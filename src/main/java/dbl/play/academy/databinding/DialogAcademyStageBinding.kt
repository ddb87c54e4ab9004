package dbl.play.academy.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of layout dialog_academy_stage, in the order AcademyStageBinder.kt passes them. */
class DialogAcademyStageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val registerButton: View,
    @JvmField val overlayView: View,
    @JvmField val stageImage: View,
    @JvmField val stageImage2: View,
    @JvmField val subtitleText: View,
    @JvmField val titleText: View
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): DialogAcademyStageBinding = app.play.academy.presentation.home.AcademyStageBinder().invoke(view)
    }
}
