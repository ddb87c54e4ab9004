/*
 * Inflates a layout with the given activity's inflater, checks that its fragment container child
 * exists, and wraps the root in CoordinatorBinding.
 */
package store.binding

import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.ui.binding4.CoordinatorBinding
import util.ViewFinder

class StoreProductsBindingFactory(
    val activity: AppCompatActivity
) : Function0<CoordinatorBinding> {
    override fun invoke(): CoordinatorBinding {
        // No parent is passed, so the root is inflated without layout params from a container.
        val inflate =
            activity.layoutInflater.inflate(2047082496, null as ViewGroup?, false)
        // The layout must contain its fragment container
        ViewFinder.findChildViewById<FragmentContainerView>(inflate, 2047016965)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources
                    .getResourceName(2047016965)
            )
        // The inflated root must be a CoordinatorLayout, or this cast throws ClassCastException.
        return CoordinatorBinding(inflate as CoordinatorLayout)
    }
}
