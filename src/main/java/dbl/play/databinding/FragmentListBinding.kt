/*
 * Binds layout fragment_list: a root linear layout holding several refresh layouts and lists, plus
 * four included empty-state blocks, each wrapped in its own nested binding. The top-level bind
 * casts the root and fetches each direct view by id with requiredView. For each included block it
 * fetches the block's root and passes it to that block's bind, which looks up the block's children
 * under that root with requiredChildView. Ids that recur across blocks, such as content and
 * footer, are therefore always read under the block they belong to.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout fragment_list that the code reaches. */
class FragmentListBinding(
    private val rootView: LinearLayout,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val emptyLayout: EmptyLayoutBinding,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val multiLayout: EmptyLayoutBinding,
    @JvmField val refresher: SwipeRefreshLayout,
    @JvmField val list: RecyclerView,
    @JvmField val placeholder: PlaceholderBinding,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val refresh: SwipeRefreshLayout,
    @JvmField val emptyView: EmptyViewBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** An empty state: an image above a message (ids content, footer). */
    class EmptyLayoutBinding(
        private val rootView: LinearLayout,
        @JvmField val content: ImageView,
        @JvmField val footer: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Serves both emptyLayout and multiLayout, so both included blocks need a LinearLayout
             * root with content and footer ids; any other root type fails the cast with
             * ClassCastException.
             */
            @JvmStatic
            fun bind(view: View): EmptyLayoutBinding = EmptyLayoutBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.content),
                requiredChildView(view, R.id.footer)
            )
        }
    }

    class PlaceholderBinding(
        private val rootView: LinearLayout,
        @JvmField val multiLayout: LinearLayout,
        @JvmField val icon: ImageView,
        @JvmField val text: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Casts the root, then looks up multiLayout, icon and text under the placeholder's
             * view, in constructor order.
             */
            @JvmStatic
            fun bind(view: View): PlaceholderBinding = PlaceholderBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.multiLayout),
                requiredChildView(view, R.id.icon),
                requiredChildView(view, R.id.text)
            )
        }
    }

    /** The empty view: image and message (content, footer) and a scrolling image and message (scrollView, imageView, messageView). */
    class EmptyViewBinding(
        private val rootView: LinearLayout,
        @JvmField val content: ImageView,
        @JvmField val footer: TextView,
        @JvmField val scrollView: NestedScrollView,
        @JvmField val imageView: ImageView,
        @JvmField val messageView: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * Looks up five children under the empty view's root; content and footer share ids
             * with EmptyLayoutBinding but are fetched under this block's root.
             */
            @JvmStatic
            fun bind(view: View): EmptyViewBinding = EmptyViewBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.content),
                requiredChildView(view, R.id.footer),
                requiredChildView(view, R.id.scrollView),
                requiredChildView(view, R.id.imageView),
                requiredChildView(view, R.id.messageView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentListBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, LayoutInflater returns the parent rather than the new layout,
         * so the new root is taken as the parent's last child. For example, a parent holding 3
         * children gets the layout at index 3, and childCount - 1 = 3 picks it. A null parent with
         * attachToParent true throws at parent!!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListBinding =
            bind(inflater.inflate(R.layout.fragment_list, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Arguments are positional, and five are SwipeRefreshLayouts and two RecyclerViews, so
         * swapping two ids of one type compiles yet binds the wrong view to a field.
         */
        @JvmStatic
        fun bind(view: View): FragmentListBinding = FragmentListBinding(
            view as LinearLayout,
            requiredView(view, R.id.swipeRefresh),
            requiredView(view, R.id.recyclerView),
            EmptyLayoutBinding.bind(requiredView(view, R.id.emptyLayout)),
            requiredView(view, R.id.swipeRefreshLayout),
            EmptyLayoutBinding.bind(requiredView(view, R.id.multiLayout)),
            requiredView(view, R.id.refresher),
            requiredView(view, R.id.list),
            PlaceholderBinding.bind(requiredView(view, R.id.placeholder)),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.refresh),
            EmptyViewBinding.bind(requiredView(view, R.id.emptyView))
        )
    }
}
