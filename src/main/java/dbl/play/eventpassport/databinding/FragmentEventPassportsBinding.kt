/*
 * Builds a layout's views once so callers reach them as fields. inflate turns the layout resource
 * into views and hands the root to bind, which finds each child by id. bind wraps the app bar in
 * the nested AppBarBinding, which finds the toolbar and title inside it, and wraps the empty state
 * in a PlaceholderBinding. The root must be a LinearLayout and the app bar an AppBarLayout, or the
 * casts in the bind methods throw.
 */
package dbl.play.eventpassport.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.eventpassport.R
import widgets.PlaceholderBinding

/** The views of layout fragment_event_passports that the code reaches. */
class FragmentEventPassportsBinding(
    private val rootView: LinearLayout,
    @JvmField val appBar: AppBarBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val list: RecyclerView,
    @JvmField val emptyState: PlaceholderBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The included app bar: its toolbar and the title shown in it. */
    class AppBarBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: Toolbar,
        @JvmField val title: TextView
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            /**
             * The view passed in must be the app bar's own view, since it is cast to AppBarLayout;
             * toolbar and title are then found under it.
             */
            @JvmStatic
            fun bind(view: View): AppBarBinding = AppBarBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.title)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentEventPassportsBinding = inflate(inflater, null, false)

        /**
         * When attaching, LayoutInflater.inflate returns the parent rather than the new view, so
         * the layout's root is read back as the parent's last child; parent must be non-null then,
         * or the !! throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEventPassportsBinding =
            bind(inflater.inflate(R.layout.fragment_event_passports, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The appBar and emptyState views are found here and passed to their own bind methods, so
         * those two fields hold bindings rather than plain views.
         */
        @JvmStatic
        fun bind(view: View): FragmentEventPassportsBinding = FragmentEventPassportsBinding(
            view as LinearLayout,
            AppBarBinding.bind(requiredView(view, R.id.appBar)),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.list),
            PlaceholderBinding.bind(requiredView(view, R.id.emptyState))
        )
    }
}
