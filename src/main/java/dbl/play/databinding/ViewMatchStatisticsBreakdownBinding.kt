package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout view_match_statistics_breakdown that the code reaches. */
class ViewMatchStatisticsBreakdownBinding(
    private val rootView: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewMatchStatisticsBreakdownBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewMatchStatisticsBreakdownBinding =
            bind(inflater.inflate(R.layout.view_match_statistics_breakdown, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): ViewMatchStatisticsBreakdownBinding = ViewMatchStatisticsBreakdownBinding(
            view as LinearLayout
        )
    }
}
