package dbl.play.vote.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.vote.R

/** The views of layout fragment_vote_topics that the code reaches. */
class FragmentVoteTopicsBinding(
    private val rootView: LinearLayout,
    @JvmField val header: HeaderBinding,
    @JvmField val statusBinding: LinearLayout,
    @JvmField val refreshLayout: RefreshLayoutBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class HeaderBinding(
        private val rootView: AppBarLayout,
        @JvmField val toolbar: MaterialToolbar
    ) : ViewBinding {

        override fun getRoot(): AppBarLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HeaderBinding = HeaderBinding(
                view as AppBarLayout,
                requiredChildView(view, R.id.toolbar)
            )
        }
    }

    class RefreshLayoutBinding(
        private val rootView: SwipeRefreshLayout,
        @JvmField val list: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): SwipeRefreshLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): RefreshLayoutBinding = RefreshLayoutBinding(
                view as SwipeRefreshLayout,
                requiredChildView(view, R.id.list)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentVoteTopicsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentVoteTopicsBinding =
            bind(inflater.inflate(R.layout.fragment_vote_topics, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentVoteTopicsBinding = FragmentVoteTopicsBinding(
            view as LinearLayout,
            HeaderBinding.bind(requiredView(view, R.id.header)),
            requiredView(view, R.id.statusBinding),
            RefreshLayoutBinding.bind(requiredView(view, R.id.refreshLayout))
        )
    }
}
