package dbl.play.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout view_school_profile_honor, in the order HonorBindingInflater.kt passes them. */
class ViewSchoolProfileHonorBinding(
    private val rootView: View,
    @JvmField val appCompatImageView: View,
    @JvmField val appCompatTextView: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    val iconView: AppCompatImageView get() = requiredView(rootView, R.id.iconView)

    val secondText05f4: AppCompatTextView get() = requiredView(rootView, R.id.secondText_05f4)
}
