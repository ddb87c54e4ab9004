package dbl.play.friendfinder.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/** The views of layout dialog_friend_finder_detail, in the order BindingFactory.kt passes them. */
class DialogFriendFinderDetailBinding(
    private val rootView: RelativeLayout,
    @JvmField val button: View,
    @JvmField val constraintLayout: View,
    @JvmField val cardView: View,
    @JvmField val linearLayout: View,
    @JvmField val shapeableImageView: View,
    @JvmField val imageView: View,
    @JvmField val linearLayout3: View,
    @JvmField val relativeLayout: View,
    @JvmField val relativeLayout2: View,
    @JvmField val textView2: View,
    @JvmField val textView3: View,
    @JvmField val textView4: View,
    @JvmField val textView5: View
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView
}
