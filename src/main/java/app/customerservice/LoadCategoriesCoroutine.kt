/*
 * Fetches the customer service categories through the view model's repository and turns the
 * outcome into state. A pending state comes first, then one of three: the list, an empty-list
 * state, or an error state with an optional toast.
 */
package app.customerservice

import app.di.AppDispatchLambda
import dbl.play.core.domain.DataResult
import dbl.play.model.customerservice.CustomerServiceCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadCategoriesCoroutine(
    private val viewModel: CustomerServiceViewModel,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        viewModel.setState(AppDispatchLambda(11))

        val response = viewModel.repository.fetchList()

        when (response) {
            is DataResult.Success -> {
                val result = (response.data as List<*>?) ?: emptyList<Any?>()

                if (result.isNotEmpty()) {
                    val items = result as List<CustomerServiceCategory>
                    // The first category becomes the current choice, which SubmitCategoryCoroutine
                    // later sends along with a report.
                    viewModel.category = items.first()
                    viewModel.setState(CategoryStateReducer(0, items))
                } else {
                    // Null data also ends up here through the emptyList fallback, and
                    // viewModel.category keeps its old value.
                    viewModel.setState(AppDispatchLambda(12))
                }
            }
            is DataResult.Error -> {
                val message = response.message
                viewModel.setState(ErrorStateReducer(message, 0))

                // With a null message the state still reads "Unknown error", but no toast is sent.
                if (message != null) {
                    viewModel.setEvent(ToastEvent(message))
                }
            }
        }
    }
}
