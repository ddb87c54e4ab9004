package dbl.play.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import databinding.requiredView
import dbl.play.R

/** The views of layout view_school_profile_vote, in the order SchoolVoteInflater.kt passes them. */
class ViewSchoolProfileVoteBinding(
    private val rootView: MaterialCardView,
    @JvmField val action: View,
    @JvmField val pic: View,
    @JvmField val teacher: View,
    @JvmField val title: View,
    @JvmField val subtitle: View,
    @JvmField val voteCount: View,
    @JvmField val voteStatus: View
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView

    val ivCover: ShapeableImageView get() = requiredView(rootView, R.id.iv_cover)
}
