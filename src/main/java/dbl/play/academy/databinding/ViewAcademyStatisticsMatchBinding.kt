/*
 * Wraps the academy statistics match layout, exposing only its LinearLayout root; no child view is
 * looked up by id.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import dbl.play.academy.R

/** The views of layout view_academy_statistics_match that the code reaches. */
class ViewAcademyStatisticsMatchBinding(
    private val rootView: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewAcademyStatisticsMatchBinding = inflate(inflater, null, false)

        /**
         * An attached inflate returns parent, so the added view is recovered as parent's last
         * child.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewAcademyStatisticsMatchBinding =
            bind(inflater.inflate(R.layout.view_academy_statistics_match, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * The cast is the only check made: any LinearLayout binds, whatever it holds, and any
         * other view type throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ViewAcademyStatisticsMatchBinding = ViewAcademyStatisticsMatchBinding(
            view as LinearLayout
        )
    }
}
