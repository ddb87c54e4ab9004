package dbl.play.academy.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import databinding.requiredView
import dbl.play.academy.R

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

    val btnRegister: MaterialButton get() = requiredView(rootView, R.id.btnRegister)

    val cvStage: MaterialCardView get() = requiredView(rootView, R.id.cvStage)

    val ivOverlay: ImageView get() = requiredView(rootView, R.id.ivOverlay)

    val ivStage: ShapeableImageView get() = requiredView(rootView, R.id.ivStage)

    val ivStage2: AppCompatImageView get() = requiredView(rootView, R.id.ivStage2)

    val tvSubtitle: TextView get() = requiredView(rootView, R.id.tvSubtitle)

    val tvTitle: TextView get() = requiredView(rootView, R.id.tvTitle)

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): DialogAcademyStageBinding = app.play.academy.presentation.home.AcademyStageBinder().invoke(view)
    }
}
