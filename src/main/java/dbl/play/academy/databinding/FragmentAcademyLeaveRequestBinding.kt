/*
 * Binds layout fragment_academy_leave_request. inflate hands the inflated root to bind, which
 * casts it to LinearLayout and looks up twelve views by id: toolbar and title, the history button,
 * reason input, three texts, refresh layout, two buttons and two spinners. historyButton is typed
 * only as View, so only View members are reachable through it.
 */
package dbl.play.academy.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import databinding.requiredView
import dbl.play.academy.R

/** The views of layout fragment_academy_leave_request that the code reaches. */
class FragmentAcademyLeaveRequestBinding(
    private val rootView: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val titleText: TextView,
    @JvmField val historyButton: View,
    @JvmField val reasonLayout: TextInputLayout,
    @JvmField val studentText: TextView,
    @JvmField val courseText: TextView,
    @JvmField val dateText: TextView,
    @JvmField val refreshLayout: SwipeRefreshLayout,
    @JvmField val submitButton: Button,
    @JvmField val cancelButton: Button,
    @JvmField val courseSpinner: Spinner,
    @JvmField val dateSpinner: Spinner
) : ViewBinding {

    /**
     * Returns the root that bind cast to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Delegates with no parent and no attaching, so the inflated root is passed straight to
         * bind.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentAcademyLeaveRequestBinding = inflate(inflater, null, false)

        /**
         * An attaching inflate returns the parent, so the last child is read as the root. A true
         * attachToParent needs a non-null parent, or the !! throws NullPointerException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcademyLeaveRequestBinding =
            bind(inflater.inflate(R.layout.fragment_academy_leave_request, parent, attachToParent).let { if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else it })

        /**
         * All twelve lookups are positional, so their order must match the constructor's.
         */
        @JvmStatic
        fun bind(view: View): FragmentAcademyLeaveRequestBinding = FragmentAcademyLeaveRequestBinding(
            view as LinearLayout,
            requiredView(view, R.id.toolbar),
            requiredView(view, R.id.titleText),
            requiredView(view, R.id.historyButton),
            requiredView(view, R.id.reasonLayout),
            requiredView(view, R.id.studentText),
            requiredView(view, R.id.courseText),
            requiredView(view, R.id.dateText),
            requiredView(view, R.id.refreshLayout),
            requiredView(view, R.id.submitButton),
            requiredView(view, R.id.cancelButton),
            requiredView(view, R.id.courseSpinner),
            requiredView(view, R.id.dateSpinner)
        )
    }
}
