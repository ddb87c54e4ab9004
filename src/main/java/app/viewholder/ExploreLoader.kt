/*
 * Fetches explore data and applies it to the explore screen's list, acting as a suspend function
 * of a coroutine scope. The fetch runs in the caller's context, and all view work then moves to
 * the main dispatcher. The screen is reached through owner.value, and each UI step is skipped when
 * that value is null.
 */
package app.viewholder

import android.widget.Toast
import app.api4.ExploreApiClient
import app.coin.purchase.ResettableHolder
import app.ui.binding3.SwipeListBinding
import dbl.play.core.domain.DataResult
import dbl.play.domain.explore.Explore
import dbl.play.ui.explore.ExploreActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.AppUtils

class ExploreLoader(
    private val owner: ResettableHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

     suspend fun load(
    ) {
        // Runs before the switch to Main, on whatever dispatcher invoked this loader.
        val result = ExploreApiClient.fetchExplore()

        withContext(
            Dispatchers.Main
        ) {
            when (result) {
                is DataResult.Success -> {
                    // A success with no inner data throws here, which leaves the remaining steps
                    // unrun, including clearing the refresh indicator.
                    val explore: Explore = result.data?.data!!
                    // Replaces the list's adapter with a fresh one whose listener has kind 1, so
                    // taps open items instead of reloading.
                    owner.value?.let { activity ->
                        (activity as ExploreActivity).let {
                            (it.binding.value as SwipeListBinding).recyclerView.adapter =
                                ExploreAdapter(
                                    explore,
                                    ExploreClickListener(
                                        activity = activity,
                                        kind = 1
                                    )
                                )

                        }
                    }
                }
                is DataResult.Error -> {
                    // An error without a message shows no toast.
                    owner.value?.let { activity ->
                        result.message?.let { message ->
                            AppUtils.showToastWithDuration(
                                Toast.LENGTH_SHORT,
                                (activity as ExploreActivity),
                                message
                            )
                        }
                    }
                }
            }

            // Runs after either branch, so the swipe-refresh spinner stops whether the load
            // succeeded or failed.
            owner.value?.let { activity ->
                (activity as ExploreActivity).let {
                    (it.binding.value as SwipeListBinding).refresh.isRefreshing = false
                }
            }
        }
    }
}
