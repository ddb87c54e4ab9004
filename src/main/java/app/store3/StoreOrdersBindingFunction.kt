/*
 * Builds the orders screen binding from an inflated view. It first finds the checkout child and
 * wraps it as a BankOptionBinding, then finds the RecyclerView. The root must be a
 * SwipeRefreshLayout. If either lookup fails, id still holds that lookup's ID, so the thrown
 * message names the view that is missing.
 */
package app.store3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentStoreOrdersBinding
import app.ui.binding3.BankOptionBinding

class StoreOrdersBindingFunction : (View) -> FragmentStoreOrdersBinding {
    override fun invoke(p1: View): FragmentStoreOrdersBinding {
        var id = 2114125865
        val bankTypeCheckout = ViewBindings.findChildViewById<View>(p1,id)
        if (bankTypeCheckout != null) {
            val b = BankOptionBinding.bind(bankTypeCheckout)
            // id is reassigned before the second lookup so the error below reports the
            // RecyclerView's ID if that lookup fails.
            id = 2114125898
            val rvOrders = ViewBindings.findChildViewById<RecyclerView>(p1,id)
            if (rvOrders != null) {
                // The same SwipeRefreshLayout is passed as both the binding root and the refresh
                // layout.
                val root = p1 as SwipeRefreshLayout
                return FragmentStoreOrdersBinding(root,b,rvOrders,root)
            }
        }
        val missingId = p1.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }
}
