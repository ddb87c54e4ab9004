package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
    @JvmField val multiLayout: MultiLayoutBinding,
    @JvmField val refresher: RefresherBinding,
    @JvmField val placeholder: PlaceholderBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class EmptyLayoutBinding(
        private val rootView: LinearLayout,
        @JvmField val content: ImageView,
        @JvmField val footer: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): EmptyLayoutBinding = EmptyLayoutBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.content),
                requiredChildView(view, R.id.footer)
            )
        }
    }

    class MultiLayoutBinding(
        private val rootView: LinearLayout,
        @JvmField val content: ImageView,
        @JvmField val footer: LinearLayout
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): MultiLayoutBinding = MultiLayoutBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.content),
                requiredChildView(view, R.id.footer)
            )
        }
    }

    class RefresherBinding(
        private val rootView: SwipeRefreshLayout,
        @JvmField val list: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): SwipeRefreshLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): RefresherBinding = RefresherBinding(
                view as SwipeRefreshLayout,
                requiredChildView(view, R.id.list)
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
            @JvmStatic
            fun bind(view: View): PlaceholderBinding = PlaceholderBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.multiLayout),
                requiredChildView(view, R.id.icon),
                requiredChildView(view, R.id.text)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentListBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentListBinding =
            bind(inflater.inflate(R.layout.fragment_list, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentListBinding = FragmentListBinding(
            view as LinearLayout,
            requiredView(view, R.id.swipeRefresh),
            requiredView(view, R.id.recyclerView),
            EmptyLayoutBinding.bind(requiredView(view, R.id.emptyLayout)),
            requiredView(view, R.id.swipeRefreshLayout),
            MultiLayoutBinding.bind(requiredView(view, R.id.multiLayout)),
            RefresherBinding.bind(requiredView(view, R.id.refresher)),
            PlaceholderBinding.bind(requiredView(view, R.id.placeholder))
        )
    }
}
