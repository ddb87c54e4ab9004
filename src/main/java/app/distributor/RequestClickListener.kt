/*
 * Click handler for one request row. It reads the fragment's view model at click time and passes a
 * job for distributorRequest to CoroutineLauncher.launch together with viewModelScope, so the work
 * is tied to the view model's lifetime rather than to the view.
 */
package app.distributor

import android.view.View
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher

class RequestClickListener(
    private val owner: DistributorRequestsFragment,
    private val distributorRequest: DistributorRequest,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 updates the request's status, any other action deletes it
        when (action) {
            0 -> {
                val viewModel = owner.viewModel

                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    StatusUpdateJob(viewModel, distributorRequest)
                )
            }

            else -> {
                val viewModel = owner.viewModel

                // The delete job is wrapped in a lambda that calls run(). StatusUpdateJob is
                // passed as is because it already is a suspend function.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    { RequestDeleteJob(viewModel, distributorRequest).run() }
                )
            }
        }
    }
}
