/*
 * Turns the inflated root of the distributor history screen into its binding object. Views are
 * looked up one by one inside nested lets, so the binding is only built when all eight children
 * are found. Two included layouts and the bank option are bound from their own root views before
 * the next lookup. If any lookup returns null, control falls out of the nesting and an exception
 * names the resource that was missing.
 */
package app.ticket.load

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding3.BankOptionBinding
import view.binding.ToolbarBinding as IncludedLayoutBinding
import dbl.play.ticket.databinding.FragmentDistributorHistoryBinding
import app.ui.screens.ContentCardBinding as IncludedBarBinding
import com.google.android.material.textfield.TextInputLayout

object FragmentDistributorHistoryBinder : Function1<View, FragmentDistributorHistoryBinding> {
    override fun invoke(view: View): FragmentDistributorHistoryBinding {
        // i always holds the ID being looked up, so after a failed lookup it names the first
        // missing view.
        var i = 2063794176
        ViewBindings.findChildViewById<View>(view, 2063794176)?.let { view2 ->
            val includedLayout = IncludedLayoutBinding.bind(view2)
            i = 2063794200
            ViewBindings.findChildViewById<View>(view, 2063794200)?.let { optionView ->
                val bankOption = BankOptionBinding.bind(optionView)
                i = 2063794205
                ViewBindings.findChildViewById<AppCompatImageView>(view, 2063794205)?.let { imageView ->
                    i = 2063794214
                    ViewBindings.findChildViewById<ProgressBar>(view, 2063794214)?.let { progressBar ->
                        i = 2063794222
                        ViewBindings.findChildViewById<RecyclerView>(view, 2063794222)?.let { recyclerView ->
                            i = 2063794227
                            ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2063794227)?.let { refreshLayout ->
                                i = 2063794229
                                ViewBindings.findChildViewById<View>(view, 2063794229)?.let { barView ->
                                    val includedBar = IncludedBarBinding.bind(barView)
                                    i = 2063794235
                                    // Reaching this point means every earlier lookup succeeded;
                                    // the root must also be a CoordinatorLayout, or the cast
                                    // throws.
                                    ViewBindings.findChildViewById<TextInputLayout>(view, 2063794235)?.let { inputLayout ->
                                        return FragmentDistributorHistoryBinding(
                                            view as CoordinatorLayout,
                                            includedLayout,
                                            bankOption,
                                            imageView,
                                            progressBar,
                                            recyclerView,
                                            refreshLayout,
                                            includedBar,
                                            inputLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the progress bar lookup for 2063794214 returns null, i is still 2063794214
        // and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
