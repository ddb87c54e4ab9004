/*
 * A message event FetchCoinsCoroutine posts on failure, which the sheet shows as a toast.
 */
package addson.purchase

internal data class Toast(val message: String) : AddsOnPurchaseEvent()
