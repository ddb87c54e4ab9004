/*
 * Builds the search screen's view binding from an inflated root by looking up each required child
 * by ID in a fixed order: toolbar, myOrdersSection, productList, refreshLayout, countText. Each
 * nested check records the ID of the first child that is not found. The shared tail then turns
 * that ID into its resource name and throws, so a binding is returned only when all five children
 * exist.
 */
package store.search

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentStoreProductSearchBinding
import app.ui.binding3.BankOptionBinding
import app.ui.binding3.ToolbarBinding
import dbl.play.store.R
import work.AppUtils

/**
 * Binds the store product search layout, failing on the first missing child view.
 */
class StoreSearchBinder : (View) -> FragmentStoreProductSearchBinding {
    companion object {
        /**
         * This one shared instance is handed to the viewBinding delegate in the fragment.
         */
        val BINDER: (View) -> FragmentStoreProductSearchBinding = StoreSearchBinder()
    }

    override fun invoke(view: View): FragmentStoreProductSearchBinding {
        val root = view
        val id: Int
        val toolbar = AppUtils.findChildViewById(view, R.id.toolbar)
        if (toolbar != null) {
            val toolbarBinding3 = ToolbarBinding.bindAppBarWithToolbar(toolbar)
            val myOrdersSection = AppUtils.findChildViewById(view, R.id.myOrdersSection)
            if (myOrdersSection != null) {
                val binding6 = BankOptionBinding.bind(myOrdersSection)
                val productList = AppUtils.findChildViewById(view, R.id.productList)
                if (productList != null) {
                    val recyclerView = productList as RecyclerView
                    val refreshLayout = AppUtils.findChildViewById(view, R.id.refreshLayout)
                    if (refreshLayout != null) {
                        val s = refreshLayout as SwipeRefreshLayout
                        val countText = AppUtils.findChildViewById(view, R.id.countText)
                        if (countText != null) {
                            // The root must be a CoordinatorLayout and the children must have the
                            // cast types, or a ClassCastException is thrown instead of the
                            // missing-view error.
                            return FragmentStoreProductSearchBinding(
                                root as CoordinatorLayout,
                                toolbarBinding3, binding6, recyclerView, s, countText as TextView
                            )
                        }
                        id = R.id.countText
                    } else {
                        id = R.id.refreshLayout
                    }
                } else {
                    id = R.id.productList
                }
            } else {
                id = R.id.myOrdersSection
            }
        } else {
            id = R.id.toolbar
        }
        // Reached only after a failed lookup, so id has been set by one of the branches above.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
