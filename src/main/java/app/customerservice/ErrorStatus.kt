/*
 * Status that ErrorStateReducer places in CustomerServiceState2 when a load or submit fails.
 */
package app.customerservice

import status.CollectionUtils

data class ErrorStatus(val message: String) : CollectionUtils(1) {
    override fun toString(): String = "Error(message=$message)"
}
