/*
 * The sheet's state: a status that drives the loading views, and the coin balance, which is null
 * while unknown.
 */
package addson.purchase

import app.once.UiState
import status.CrashEvent

data class AddsOnPurchaseState(
    val status: CrashEvent,
    val myCoinsAmount: Int?
) : UiState
{
    fun withStatus(
        status: CrashEvent
    ): AddsOnPurchaseState
    {
        val myCoinsAmount = this.myCoinsAmount
        return AddsOnPurchaseState(
            status,
            myCoinsAmount
        )
    }
}
