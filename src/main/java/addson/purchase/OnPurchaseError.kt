/*
 * Carries a message that the sheet shows as a short toast.
 */
package addson.purchase

internal data class OnPurchaseError(val message: String) : AddsOnPurchaseEvent()
