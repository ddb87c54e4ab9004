/*
 * Gives AdapterItemBinder typed access to one statistic row: title, value and a ProgressBar, under
 * a LinearLayout root. Either inflate overload ends in bind, which casts the root and looks each
 * child up once by id.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout view_academy_statistic that AdapterItemBinder reads: a statistic's title, value and progress. */
class ViewAcademyStatisticBinding(
    private val rootView: LinearLayout,
    @JvmField val textTitle: TextView,
    @JvmField val textValue: TextView,
    @JvmField val progressBar: ProgressBar
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewAcademyStatisticBinding = inflate(inflater, null, false)

        /**
         * When attachToParent is true, inflate returns parent, so the row just added is taken as
         * parent's last child; a null parent then throws at parent!!.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewAcademyStatisticBinding =
            bind(inflater.inflate(R.layout.view_academy_statistic, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): ViewAcademyStatisticBinding = ViewAcademyStatisticBinding(
            view as LinearLayout,
            requiredView(view, R.id.textTitle),
            requiredView(view, R.id.textValue),
            requiredView(view, R.id.progressBar)
        )
    }
}
