/*
 * Builds a FragmentSearchBinding from an already inflated view by looking up three required child
 * views in turn, and throws if any of them is missing. One shared instance is exposed so callers
 * can pass it wherever a view-to-binding function is expected.
 */
package app.callbacks

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.ui.binding3.BankOptionBinding
import app.ui.binding3.FragmentSearchBinding

internal class SearchBindingFactory : (View) -> FragmentSearchBinding {

    companion object {

        /**
         * The factory holds no state, so a single instance can serve every caller.
         */
        val BINDING = SearchBindingFactory()
    }

    override fun invoke(view: View): FragmentSearchBinding {
        // Tracks the id of the view that is looked up, so a missing one can be reported.
        var id = 2131362221
        val emptyView = ViewBindings.findChildViewById<View>(view, id)
        if (emptyView != null) {
            val emptyLayout = BankOptionBinding.bind(emptyView)
            // Each lookup runs only after the previous view was found, so on failure id still
            // holds the first missing view.
            id = 2131362842
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (recyclerView != null) {
                id = 2131363334
                val summary = ViewBindings.findChildViewById<TextView>(view, id)
                if (summary != null) {
                    // The cast requires the root view itself to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    return FragmentSearchBinding(view as LinearLayout, emptyLayout, recyclerView, summary)
                }
            }
        }
        // The resource name is given in the message so the missing view can be identified.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
