package dbl.play.eventpassport.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import databinding.requiredView
import dbl.play.databinding.requiredChildView
import dbl.play.eventpassport.R

/** The views of layout fragment_event_passports that the code reaches. */
class FragmentEventPassportsBinding(
    private val rootView: LinearLayout,
    @JvmField val appBar: AppBarLayout,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val list: RecyclerView,
    @JvmField val emptyState: View,
    @JvmField val here: HereBinding
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    class HereBinding(
        private val rootView: LinearLayout,
        @JvmField val list: RecyclerView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): HereBinding = HereBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.list)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentEventPassportsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentEventPassportsBinding =
            bind(inflater.inflate(R.layout.fragment_event_passports, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentEventPassportsBinding = FragmentEventPassportsBinding(
            view as LinearLayout,
            requiredView(view, R.id.appBar),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.list),
            requiredView(view, R.id.emptyState),
            HereBinding.bind(requiredView(view, R.id.here))
        )
    }
}
