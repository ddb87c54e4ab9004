package dbl.play.friendfinder.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator

/** The views of layout dialog_friend_finder_info, in the order DialogBindingFactory.kt passes them. */
class DialogFriendFinderInfoBinding(
    private val rootView: RelativeLayout,
    @JvmField val closeButton: MaterialButton,
    @JvmField val indicator: SpringDotsIndicator,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): DialogFriendFinderInfoBinding = app.ui.DialogBindingFactory.INSTANCE.invoke(view)
    }
}
