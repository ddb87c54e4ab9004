/*
 * Inflates the school statistic row layout and binds it. The view is only added to the parent when
 * asked.
 */
package app.school

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dbl.play.R
import dbl.play.databinding.ViewSchoolProfileStatisticBinding

object StatisticBindingInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewSchoolProfileStatisticBinding {
        val rootView: View = inflater.inflate(R.layout.view_school_profile_statistic, parent, false)
        if (attachToParent) {
            // The view is added by hand after inflating without attaching. A null parent with
            // attachToParent true throws here.
            parent!!.addView(rootView)
        }
        return ViewSchoolProfileStatisticBinding.bind(rootView)
    }
}
