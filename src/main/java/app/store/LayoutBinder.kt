/*
 * Builds the activity's root view binding on demand: it inflates main_activity with no parent,
 * requires the root to be a CoordinatorLayout that holds nav_host_container, and wraps that root
 * in CoordinatorBinding.
 */
package app.store

import dbl.play.R

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CoordinatorBinding

class LayoutBinder(private val activity: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        val view = activity.layoutInflater.inflate(R.layout.main_activity, null as ViewGroup?, false)
        val rootView = view as CoordinatorLayout
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_container) != null) {
            return CoordinatorBinding(rootView)
        }
        // Reached only when nav_host_container is absent; the message names the missing id by its
        // resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_container))
    }
}
