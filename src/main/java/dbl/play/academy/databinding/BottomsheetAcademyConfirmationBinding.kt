package dbl.play.academy.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import dbl.play.academy.R

/** The views of layout bottomsheet_academy_confirmation, in the order AcademyConfirmationBinder.kt passes them. */
class BottomsheetAcademyConfirmationBinding(
    private val rootView: View,
    @JvmField val negativeButton: MaterialButton,
    @JvmField val positiveButton: MaterialButton,
    @JvmField val title: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView
}
