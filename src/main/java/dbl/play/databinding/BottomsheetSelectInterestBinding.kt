package dbl.play.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import databinding.requiredView
import dbl.play.R

/** The views of layout bottomsheet_select_interest, in the order SelectInterestBinder.kt passes them. */
class BottomsheetSelectInterestBinding(
    private val rootView: ConstraintLayout,
    @JvmField val skipButton: MaterialButton,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val interestList: RecyclerView,
    @JvmField val tilOtherInterest: TextInputLayout
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    val progressBar: ProgressBar get() = requiredView(rootView, R.id.progressBar)

    val thirdText0615: TextView get() = requiredView(rootView, R.id.thirdText_0615)

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): BottomsheetSelectInterestBinding = app.interests.SelectInterestBinder.invoke(view)
    }
}
