/*
 * Binds layout fragment_academy_leave_request_history. inflate hands its root to bind, which casts
 * the root to LinearLayout and looks up the refresh layout, list and chip group by id. It wraps
 * two views in bindings: chipInput in PlaceholderBinding and toolbarLayout in the nested
 * ToolbarLayoutBinding. Those two are built before the outer binding, so a failure in either stops
 * the whole bind.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.ChipGroup
import databinding.requiredView
import dbl.play.academy.R
import dbl.play.databinding.requiredChildView
import widgets.PlaceholderBinding

/** The views of layout fragment_academy_leave_request_history that the code reaches. */
class FragmentAcademyLeaveRequestHistoryBinding(
    private val rootView: LinearLayout,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val chipInput: PlaceholderBinding,
    @JvmField val toolbarLayout: ToolbarLayoutBinding,
    @JvmField val chipGroup: ChipGroup
) : ViewBinding {

    /**
     * Returns the root that bind cast to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    /**
     * A nested type of this class, separate from the app.ui.binding5 ToolbarLayoutBinding held
     * elsewhere.
     */
    class ToolbarLayoutBinding(
        private val rootView: LinearLayout,
        @JvmField val toolbar: Toolbar,
        @JvmField val titleView: TextView
    ) : ViewBinding {

        override fun getRoot(): LinearLayout = rootView

        companion object {
            /**
             * The cast to LinearLayout throws ClassCastException for any other root. The children
             * are looked up through requiredChildView starting from the toolbarLayout view.
             */
            @JvmStatic
            fun bind(view: View): ToolbarLayoutBinding = ToolbarLayoutBinding(
                view as LinearLayout,
                requiredChildView(view, R.id.toolbar),
                requiredChildView(view, R.id.titleView)
            )
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyLeaveRequestHistoryBinding = inflate(inflater, null, false)

        /**
         * Attaching makes inflate return the parent, so the root is taken as the parent's last
         * child. A null parent with attachToParent true throws NullPointerException at the !!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyLeaveRequestHistoryBinding =
            bind(inflater.inflate(R.layout.fragment_academy_leave_request_history, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Arguments are positional; chipInput and toolbarLayout are passed as the bindings built
         * from their views.
         */
        @JvmStatic
        fun bind(view: View): FragmentAcademyLeaveRequestHistoryBinding = FragmentAcademyLeaveRequestHistoryBinding(
            view as LinearLayout,
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.recyclerView),
            PlaceholderBinding.bind(requiredView(view, R.id.chipInput)),
            ToolbarLayoutBinding.bind(requiredView(view, R.id.toolbarLayout)),
            requiredView(view, R.id.chipGroup)
        )
    }
}
