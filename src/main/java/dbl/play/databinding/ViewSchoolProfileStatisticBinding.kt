/*
 * Binds layout view_school_profile_statistic: an icon with a label and a value, found by id under
 * a root linear layout.
 */
package dbl.play.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import databinding.requiredView
import dbl.play.R

/** The views of layout view_school_profile_statistic that the code reaches. */
class ViewSchoolProfileStatisticBinding(
    private val rootView: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val label: TextView,
    @JvmField val value: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewSchoolProfileStatisticBinding = inflate(inflater, null, false)

        /**
         * Inflating into a parent that already holds four statistics adds this one at index 4,
         * which childCount - 1 picks; attaching with a null parent throws.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewSchoolProfileStatisticBinding =
            bind(inflater.inflate(R.layout.view_school_profile_statistic, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * Label and value are both TextViews, so keep their positional order matching the
         * constructor's.
         */
        @JvmStatic
        fun bind(view: View): ViewSchoolProfileStatisticBinding = ViewSchoolProfileStatisticBinding(
            view as LinearLayout,
            requiredView(view, R.id.icon),
            requiredView(view, R.id.label),
            requiredView(view, R.id.value)
        )
    }
}
