package app.views

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.util.setupToolbar

object ViewFinder {
    @JvmStatic
    fun find(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = find(rootView, id)

    /**
     * Does nothing without an activity, as for a fragment that is not attached.
     */
    @JvmStatic
    fun setupToolbar(activity: FragmentActivity?, toolbar: Toolbar, title: String?, navigateUp: Boolean) {
        activity?.setupToolbar(toolbar, title, navigateUp)
    }
}
