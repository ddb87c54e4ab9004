package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import databinding.requiredView
import dbl.play.R

/** The views of layout activity_search that the code reaches. */
class ActivitySearchBinding(
    private val rootView: LinearLayout,
    @JvmField val appBar: AppBarBinding,
    @JvmField val includedView: IncludedViewBinding,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val tabLayout04af: TabLayout,
    @JvmField val textInputLayout: TextInputLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val header: HeaderBinding,
    @JvmField val searchInput: TextInputLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val emptyState: EmptyStateBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class AppBarBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: MaterialToolbar,
        @JvmField val toolbarCustomTitle: TextView,
        @JvmField val titleView05b1: TextView
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): AppBarBinding = AppBarBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.toolbar_custom_title),
                requiredChildView(view, R.id.titleView_05b1)
            )
        }
    }

    class IncludedViewBinding(
        private val rootView: NestedScrollView,
        @JvmField val button01af: Button,
        @JvmField val emptyImage: ImageView,
        @JvmField val emptyMessage: TextView,
        @JvmField val tabLayout04b3: TabLayout,
        @JvmField val viewPager: ViewPager2,
        @JvmField val titleView05b1: TextView,
        @JvmField val toolbar: MaterialToolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): NestedScrollView = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): IncludedViewBinding = IncludedViewBinding(
                view as NestedScrollView,
                requiredChildView(view, R.id.button_01af),
                requiredChildView(view, R.id.emptyImage),
                requiredChildView(view, R.id.emptyMessage),
                requiredChildView(view, R.id.tabLayout_04b3),
                requiredChildView(view, R.id.viewPager),
                requiredChildView(view, R.id.titleView_05b1),
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    class HeaderBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: MaterialToolbar,
        @JvmField val toolbarCustomTitle: TextView
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HeaderBinding = HeaderBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.toolbar_custom_title)
            )
        }
    }

    class EmptyStateBinding(
        private val rootView: LinearLayout,
        @JvmField val content: ImageView,
        @JvmField val footer: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): EmptyStateBinding = EmptyStateBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.content),
                requiredChildView(view, R.id.footer)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySearchBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySearchBinding =
            bind(inflater.inflate(R.layout.activity_search, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): ActivitySearchBinding = ActivitySearchBinding(
            view as LinearLayout,
            AppBarBinding.bind(requiredView(view, R.id.appBar)),
            IncludedViewBinding.bind(requiredView(view, R.id.includedView)),
            requiredView(view, R.id.swipeRefreshLayout),
            requiredView(view, R.id.tabLayout_04af),
            requiredView(view, R.id.textInputLayout),
            requiredView(view, R.id.viewPager),
            HeaderBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.searchInput),
            requiredView(view, R.id.swipeRefresh),
            EmptyStateBinding.bind(requiredView(view, R.id.emptyState))
        )
    }
}
