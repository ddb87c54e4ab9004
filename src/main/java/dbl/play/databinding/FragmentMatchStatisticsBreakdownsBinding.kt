/*
 * Binds layout fragment_match_statistics_breakdowns, which exposes only its root linear layout and
 * one list. Inflate produces the tree, and bind casts the root and fetches the list by id.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout fragment_match_statistics_breakdowns that the code reaches: the breakdowns' list, which BreakdownsFragment fills. */
class FragmentMatchStatisticsBreakdownsBinding(
    private val rootView: LinearLayout,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentMatchStatisticsBreakdownsBinding = inflate(inflater, null, false)

        /**
         * With attachToParent true, the returned view is the parent, so the layout's root is read
         * as the parent's last child; a null parent then throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMatchStatisticsBreakdownsBinding =
            bind(inflater.inflate(R.layout.fragment_match_statistics_breakdowns, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): FragmentMatchStatisticsBreakdownsBinding = FragmentMatchStatisticsBreakdownsBinding(
            view as LinearLayout,
            requiredView(view, R.id.recyclerView)
        )
    }
}
