/*
 * Holds the views of a detail dialog as fields: the root RelativeLayout plus a button, several
 * layouts, a card, two images and four text views, all supplied by the constructor's caller. The
 * class looks nothing up itself.
 */
package dbl.play.friendfinder.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

/** The views of layout dialog_friend_finder_detail, in the order BindingFactory.kt passes them. */
class DialogFriendFinderDetailBinding(
    private val rootView: RelativeLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val cvLiked: CardView,
    @JvmField val llLikeContainer: LinearLayout,
    @JvmField val avatarImage: ShapeableImageView,
    @JvmField val badgeImage: ImageView,
    @JvmField val bodyLayout: LinearLayout,
    @JvmField val leftPanel: RelativeLayout,
    @JvmField val rightPanel: RelativeLayout,
    @JvmField val dateView: TextView,
    @JvmField val priceView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val titleView: TextView
) : ViewBinding {

    /**
     * Returns the constructor's first argument unchanged.
     */
    override fun getRoot(): RelativeLayout = rootView
}
