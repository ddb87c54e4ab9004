package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout view_academy_statistic that the code reaches. */
class ViewAcademyStatisticBinding(
    private val rootView: LinearLayout
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewAcademyStatisticBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewAcademyStatisticBinding =
            bind(inflater.inflate(R.layout.view_academy_statistic, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        @JvmStatic
        fun bind(view: View): ViewAcademyStatisticBinding = ViewAcademyStatisticBinding(
            view as LinearLayout
        )
    }
}
