/*
 * Turns the inflated products fragment view into FragmentStoreProductsBinding by looking up each
 * required child by ID. A missing child stops binding with a NullPointerException that names the
 * resource, so the layout and these IDs must stay in step. The toolbar and scroll children are
 * bound through their own binding classes, the linear child is wrapped directly, and the root must
 * be a CoordinatorLayout.
 */
package store.products

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentStoreProductsBinding
import app.ui.binding.LinearBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.ToolbarBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import util.ViewFinder

object StoreProductsBindingFunction :
    Function1<View, FragmentStoreProductsBinding> {
    override fun invoke(view: View): FragmentStoreProductsBinding {
        val toolbarView =
            ViewFinder.findChildViewById<View>(view, 2114125833)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125833))
        // The toolbar child is bound by ToolbarBinding, and the fragment reads it as
        // binding.toolbar.toolbar.
        val bind = ToolbarBinding.bind(toolbarView)
        val chipGroup = ViewFinder.findChildViewById<ChipGroup>(view, 2114125852)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125852))
        val card = ViewFinder.findChildViewById<MaterialCardView>(view, 2114125860)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125860))
        val scrollView =
            ViewFinder.findChildViewById<View>(view, 2114125865)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125865))
        val bind2 = BankOptionBinding.bind(scrollView)
        val recycler = ViewFinder.findChildViewById<RecyclerView>(view, 2114125903)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125903))
        val linearView =
            ViewFinder.findChildViewById<View>(view, 2114125906)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125906))
        // This cast requires that child to be a LinearLayout; any other type throws
        // ClassCastException.
        val r1 = LinearBinding(linearView as LinearLayout)
        val refresh =
            ViewFinder.findChildViewById<SwipeRefreshLayout>(view, 2114125913)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125913))
        val productCount =
            ViewFinder.findChildViewById<TextView>(view, 2114125971)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2114125971))
        // The argument order must match the binding constructor, and any root other than a
        // CoordinatorLayout makes the cast throw.
        return FragmentStoreProductsBinding(view as CoordinatorLayout, bind, chipGroup, card, bind2, recycler, r1, refresh, productCount)
    }
}
