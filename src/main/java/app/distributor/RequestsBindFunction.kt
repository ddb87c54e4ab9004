/*
 * Binds the screen's root view into a ListDetailBinding and serves as the function the fragment
 * gives its view binding delegate. It looks up nine children in a fixed order. Three of them are
 * wrapped in nested bindings (ToolbarBinding, BankOptionBinding, ContentCardBinding) as soon as
 * they are found. The first missing child ends the chain, and the thrown error names its resource.
 */
package app.distributor

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BankOptionBinding
import app.ui.screens.ContentCardBinding
import app.ui.screens.ListDetailBinding
import com.google.android.material.textfield.TextInputLayout
import view.binding.ToolbarBinding
import util.ViewFinder

object RequestsBindFunction : Function1<View, ListDetailBinding> {
    override fun invoke(view: View): ListDetailBinding {
        // i is updated before each lookup, so at the end it holds the first ID not found. For
        // example, if the logo lookup returns null, i is 2063794205 and the message names that
        // resource.
        var i = 2063794176
        val toolbarBinding = ViewFinder.findChildViewById(view, 2063794176)

        if (toolbarBinding != null) {
            // The ToolbarBinding goes into the second constructor slot. The BankOptionBinding,
            // held in the variable toolbar, goes into the third. Keep the argument order below in
            // step with these variables.
            val appBarBinding = ToolbarBinding.bind(toolbarBinding)
            i = 2063794200
            val bankOptionBinding = ViewFinder.findChildViewById(view, 2063794200)

            if (bankOptionBinding != null) {
                val toolbar = BankOptionBinding.bind(bankOptionBinding)
                i = 2063794205
                val logoView = ViewFinder.findChildViewById(view, 2063794205) as AppCompatImageView?

                if (logoView != null) {
                    i = 2063794214
                    val progressBar = ViewFinder.findChildViewById(view, 2063794214) as ProgressBar?

                    if (progressBar != null) {
                        i = 2063794224
                        val itemList = ViewFinder.findChildViewById(view, 2063794224) as RecyclerView?

                        if (itemList != null) {
                            i = 2063794227
                            val refreshLayout = ViewFinder.findChildViewById(view, 2063794227) as SwipeRefreshLayout?

                            if (refreshLayout != null) {
                                i = 2063794229
                                val cardBinding = ViewFinder.findChildViewById(view, 2063794229)

                                if (cardBinding != null) {
                                    val contentCardBinding = ContentCardBinding.bind(cardBinding)
                                    i = 2063794235
                                    val searchLayout = ViewFinder.findChildViewById(view, 2063794235) as TextInputLayout?

                                    if (searchLayout != null) {
                                        i = 2063794257
                                        val emptyView = ViewFinder.findChildViewById(view, 2063794257) as TextView?

                                        if (emptyView != null) {
                                            // All nine children are non-null here. The root must
                                            // be a CoordinatorLayout, or this cast throws
                                            // ClassCastException.
                                            return ListDetailBinding(
                                                view as CoordinatorLayout,
                                                appBarBinding,
                                                toolbar,
                                                logoView,
                                                progressBar,
                                                itemList,
                                                refreshLayout,
                                                contentCardBinding,
                                                searchLayout,
                                                emptyView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The numeric ID is turned into its resource
        // name for the message.
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
