package dbl.play.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** The views of layout view_school_profile_honor, in the order HonorBindingInflater.kt passes them. */
class ViewSchoolProfileHonorBinding(
    private val rootView: View,
    @JvmField val appCompatImageView: View,
    @JvmField val appCompatTextView: View
) : ViewBinding {

    override fun getRoot(): View = rootView
}
