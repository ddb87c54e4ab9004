/*
 * Turns an already-inflated expeditions layout into an ExpeditionsBinding by finding five required
 * child views under the given root by resource ID. The lookups run in a fixed order, and each must
 * succeed before the next one runs. The first missing view aborts with a NullPointerException
 * naming that resource, so a layout that drops one of these IDs fails at bind time. The toolbar
 * and bank-option children are wrapped by their own binding helpers, and ExpeditionsFragment hands
 * the shared BINDER instance to its view-binding delegate.
 */
package app.expedition

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.ExpeditionsBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.ToolbarBinding
import util.ViewFinder
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class ExpeditionsBindingFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> ExpeditionsBinding {

    override fun invoke(p0: View): ExpeditionsBinding {
        // Lookups go toolbar, button, bank option, recycler, swipe refresh, the same order as the
        // constructor arguments; each throw further down belongs to the lookup it guards.
        val view = ViewFinder.find(p0, 2114125833)
        if (view != null) {
            val bindAppBarWithToolbar = ToolbarBinding.bindAppBarWithToolbar(view)
            // A missing view gives null and takes the NullPointerException path, but a view of
            // another type throws ClassCastException here instead.
            val view2 = ViewFinder.find(p0, 2114125849) as MaterialButton?
            if (view2 != null) {
                val view3 = ViewFinder.find(p0, 2114125865)
                if (view3 != null) {
                    val bind = BankOptionBinding.bind(view3)
                    val view4 = ViewFinder.find(p0, 2114125896) as RecyclerView?
                    if (view4 != null) {
                        val view5 = ViewFinder.find(p0, 2114125913) as SwipeRefreshLayout?
                        if (view5 != null) {
                            // The root itself must be a CoordinatorLayout, or this cast throws
                            // even after every child lookup has passed.
                            return ExpeditionsBinding(p0 as CoordinatorLayout, bindAppBarWithToolbar, view2, bind, view4, view5)
                        }
                        throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(2114125913))
                    }
                    throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(2114125896))
                }
                throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(2114125865))
            }
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(2114125849))
        }
        throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(2114125833))
    }

    companion object {
        @JvmField
        val BINDER: ExpeditionsBindingFunction = ExpeditionsBindingFunction(
            1,
            ExpeditionsBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Ldbl/play/store/databinding/FragmentStoreExpeditionsBinding;",
            0
        )
    }
}
