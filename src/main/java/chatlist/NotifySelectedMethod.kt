/*
 * An event that carries the chosen payment method; the fragment returns it as a result.
 */
package chatlist

data class NotifySelectedMethod(val method: PaymentMethod2) : BaseListItem()
