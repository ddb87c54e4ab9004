/*
 * Sends a report for the view model's selected category with the given title and description. It
 * sets a pending state before the request and a success or error state after it.
 */
package app.customerservice

import app.di.AppDispatchLambda
import dbl.play.core.domain.DataResult

class SubmitCategoryCoroutine(
    private val viewModel: CustomerServiceViewModel,
    private val title: String,
    private val description: String
) {

    suspend fun invoke() {
        viewModel.setState(AppDispatchLambda(13))

        // With no category chosen, it returns before any request, leaving the state that
        // AppDispatchLambda(13) set.
        val category = viewModel.category ?: return
        val categoryId = category.id

        val response = viewModel.repository.submitReport(categoryId, title, description)

        when (response) {
            is DataResult.Success -> {
                // On success, the state is updated before the CustomerServiceState event is sent.
                viewModel.setState(AppDispatchLambda(14))
                viewModel.setEvent(CustomerServiceState.instance)
            }
            is DataResult.Error -> {
                viewModel.setState(ErrorStateReducer(response.message, 0))
            }
        }
    }
}
