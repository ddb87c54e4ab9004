package dbl.play.friendfinder.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding

/** The views of layout dialog_friend_finder_info, in the order DialogBindingFactory.kt passes them. */
class DialogFriendFinderInfoBinding(
    private val rootView: RelativeLayout,
    @JvmField val stepView: View,
    @JvmField val colorView: View,
    @JvmField val list: View
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        /** Binds the views of this layout under [view], as the layout's binder finds them. */
        @JvmStatic
        fun bind(view: View): DialogFriendFinderInfoBinding = app.ui.DialogBindingFactory.INSTANCE.invoke(view)
    }
}
