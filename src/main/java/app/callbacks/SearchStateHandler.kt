/*
 * Applies search states and one-off toast events to the search activity's views. A results status
 * rebuilds the pager adapter and tab mediator while keeping the selected tab. An empty status
 * hides the tabs and pager behind a message, and the other two statuses only turn the refresh
 * spinner on or off. The activity holds the adapter and mediator between calls.
 */
package app.callbacks

import android.view.View
import android.widget.Toast
import app.once.LatchedValue
import app.ui.error.showMessage
import ui.hideScrollView
import ui.showScrollView
import app.core.DispatchListener as TabConfigurator
import toast.Toasts as ToastUtils
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import dbl.play.ui.search.SearchActivity

/** Variant 0 renders a search state on [activity]; any other variant shows a pending toast event. */
class SearchStateHandler(private val activity: SearchActivity, private val variant: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (variant) {
            0 -> {
                val state = value as SearchState
                when (val status = state.status) {
                    DefaultState.First -> {
                        activity.binding.swipeRefresh.isRefreshing = false
                        val searchResult = state.data
                        // Null data with a results status only stops the spinner and leaves the
                        // pages already shown.
                        if (searchResult != null) {
                            val binding = activity.binding
                            val previousAdapter = activity.adapter
                            val previousTab = if (previousAdapter != null) {
                                // Remembers the type of the current tab; an out-of-range current
                                // item yields null, and the code then falls back to the first
                                // page.
                                previousAdapter.types.getOrNull(activity.binding.pager.currentItem)
                            } else {
                                null
                            }
                            val pagerAdapter = SearchPagerAdapter(activity, searchResult)
                            activity.adapter = pagerAdapter
                            binding.pager.adapter = pagerAdapter
                            val configurator = TabConfigurator(20, activity)
                            val tabs = binding.tabs
                            val pager = binding.pager
                            // Each state comes to a new handler, so the activity keeps the mediator
                            // that the next results detach.
                            activity.mediator?.detach()
                            // The mediator is built only after the pager gets its new adapter,
                            // because TabLayoutMediator.attach throws IllegalStateException when
                            // the pager has no adapter.
                            val tabMediator = TabMediator(tabs, pager, configurator)
                            activity.mediator = tabMediator
                            tabMediator.attach()
                            // Keep the previously selected tab if it still exists.
                            val position = if (previousTab != null) {
                                // Tabs are matched by reference. For example, old types [A, B, C]
                                // showing C and new types [A, C] give position 1, while a new list
                                // without C gives -1.
                                activity.adapter?.types?.indexOfFirst { it === previousTab } ?: 0
                            } else {
                                0
                            }
                            // A -1 skips the jump, so no tab is selected programmatically.
                            if (position > -1) {
                                activity.binding.pager.setCurrentItem(position, false)
                            }
                            tabs.visibility = View.VISIBLE
                            pager.visibility = View.VISIBLE
                            binding.emptyState.hideScrollView()
                        }
                    }

                    DefaultState.Third -> activity.binding.swipeRefresh.isRefreshing = true

                    is Empty -> {
                        activity.binding.swipeRefresh.isRefreshing = false
                        val message = status.message
                        val binding = activity.binding
                        binding.emptyState.showMessage(message)
                        binding.emptyState.showScrollView()
                        binding.tabs.visibility = View.GONE
                        binding.pager.visibility = View.GONE
                    }

                    DefaultState.Second -> activity.binding.swipeRefresh.isRefreshing = false

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val event = value as LatchedValue
                // compareAndSet lets only the first handler that sees this event claim it; later
                // calls get null and show no toast.
                val content = if (event.claimed.compareAndSet(false, true)) event.value else null
                if (content != null) {
                    val toastEvent = content as app.callbacks.Toast
                    ToastUtils.show(Toast.LENGTH_SHORT, activity, toastEvent.message)
                }
            }
        }
        // Unit is returned because the function type must give back a non-null value.
        return Unit
    }
}
