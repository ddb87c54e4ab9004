package dbl.play.databinding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

/**
 * The views of layout view_school_profile_vote, in the order SchoolVoteInflater.kt passes them,
 * under the names ComposeItemRenderer reads; the card itself is [rootLayout].
 */
class ViewSchoolProfileVoteBinding(
    private val rootView: MaterialCardView,
    @JvmField val linkButton: MaterialButton,
    @JvmField val logo: ShapeableImageView,
    @JvmField val medal: CardView,
    @JvmField val title: TextView,
    @JvmField val medalRank: TextView,
    @JvmField val rankText: TextView,
    @JvmField val statusText: AppCompatTextView
) : ViewBinding {

    @JvmField val rootLayout: MaterialCardView = rootView

    override fun getRoot(): MaterialCardView = rootView
}
