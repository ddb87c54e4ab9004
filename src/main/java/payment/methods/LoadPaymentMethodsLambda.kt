/*
 * Loads payment methods for PaymentMethodsViewModel and publishes them as view state. It first
 * sets StateReducer(7), then fetches from the view model's repository. On success it flattens the
 * response groups into a single list, marks the method whose id matches the view model's
 * selectedMethodId, and sets SetStateReducer with the list and that selection. On error it sets
 * StateReducer(8) and emits a toast event only when the error has a message.
 */
package payment.methods

import academy.invoice.StateReducer
import dbl.play.academy.data.remote.model.payment.PaymentMethodResponse
import dbl.play.core.domain.DataResult
import payment.methods.PaymentMethodsViewModel as FetchHomeItemState

class LoadPaymentMethodsLambda(
    private val viewModel: FetchHomeItemState
) {
    suspend fun load() {
        viewModel.setState(StateReducer(7))

        val result = viewModel.repository.getPaymentMethods()

        when (result) {
            is DataResult.Success -> {
                // DataResult.data is untyped here, so it is cast
                @Suppress("UNCHECKED_CAST")
                val paymentMethodResponses = result.data as List<PaymentMethodResponse>?

                // Build flat list: LabelItem interleaved with PaymentMethod2 entries
                val items: MutableList<PaymentMethodItem>? = paymentMethodResponses?.let { responses ->
                    val allItems = mutableListOf<PaymentMethodItem>()
                    // Example: groups A (methods m1, m2) and B (m3) give [Label A, m1, m2, Label
                    // B, m3], with every method unselected.
                    for (response in responses) {
                        allItems.add(LabelItem(response.label))
                        val methodItems = response.methods.map { pm ->
                            PaymentMethod2(pm.id, pm.name, pm.logo, selected = false)
                        }
                        allItems.addAll(methodItems)
                    }
                    allItems.toMutableList()
                }

                // If selected method ID matches, mark it selected
                val selectedMethod: PaymentMethod2? = items?.let { list ->
                    val selectedId = viewModel.selectedMethodId ?: return@let null
                    // Only the first matching entry is marked; label items never match because of
                    // the type check.
                    val idx = list.indexOfFirst { it is PaymentMethod2 && it.methodId == selectedId }
                    if (idx == -1) return@let null
                    val found = list[idx]
                    val marked = if (found is PaymentMethod2) found.withSelected(true) else null
                    // The marked copy replaces the original in the list, so the emitted items and
                    // selectedMethod agree. When nothing matches, or the list is null,
                    // selectedMethod is null.
                    if (marked != null) list[idx] = marked
                    marked
                }

                viewModel.setState(SetStateReducer(items, selectedMethod, 0))
            }

            is DataResult.Error -> {
                viewModel.setState(StateReducer(8))
                val message = result.message
                if (message != null) {
                    viewModel.setEvent(ToastEvent(message))
                }
            }
        }
    }
}
