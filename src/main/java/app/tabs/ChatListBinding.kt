/*
 * Holds the chat list screen's views, which bind finds by id in the given root. ChatListFragment
 * links tabLayout to viewPager and sets the tab badges and the request count through them.
 */
package app.tabs

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import databinding.requiredView
import dbl.play.R

/** The views of layout fragment_chat_list: the tabs and the pager under them. */
class ChatListBinding(
    private val rootView: View,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ChatListBinding =
            ChatListBinding(view, requiredView(view, R.id.tab_layout), requiredView(view, R.id.view_pager))
    }
}
