package app.util

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child of a binding's root by id; null when the layout has no such view.
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    @JvmName("findTypedChildView")
    fun <T : View> findChildView(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChildById(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    fun find(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    @JvmStatic
    @JvmName("findTyped")
    fun <T : View> find(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChild(rootView: View, id: Int): View? = findChildViewById(rootView, id)

    /**
     * Does nothing without an activity, as for a fragment that is not attached.
     */
    @JvmStatic
    fun setupToolbar(activity: FragmentActivity?, toolbar: Toolbar, title: String?, navigateUp: Boolean) {
        activity?.setupToolbar(toolbar, title, navigateUp)
    }
}
