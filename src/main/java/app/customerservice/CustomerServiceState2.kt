/*
 * UI state for the customer service screen, made of a status and the category list. withStatus
 * swaps only the status and keeps the categories.
 */
package app.customerservice

import app.once.UiState
import dbl.play.model.customerservice.CustomerServiceCategory
import status.CollectionUtils

data class CustomerServiceState2(
    val status: CollectionUtils,
    val categories: List<CustomerServiceCategory>
) : UiState {

    /**
     * Logs show this state as CustomerServiceState.
     */
    override fun toString(): String = "CustomerServiceState(status=$status, categories=$categories)"

    companion object {
        fun of(status: CollectionUtils, categories: List<CustomerServiceCategory>): CustomerServiceState2 =
            CustomerServiceState2(status, categories)

        @JvmStatic
        fun withStatus(p: CustomerServiceState2, status: CollectionUtils): CustomerServiceState2 =
            of(status, p.categories)
    }
}
