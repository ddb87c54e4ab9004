/*
 * Loads one tab's order list into the view model's state. It sets a loading state first and then
 * exactly one outcome state. The repository is queried with the view model's orderId when one is
 * set, otherwise with null and true, and always with the tab's orderType. A successful result is
 * mapped order by order into ItemState rows, while empty and failed results take their own paths,
 * and tab 1 gets its own screens for both.
 */
package app.store3

import app.util.formatDate
import dbl.play.core.domain.DataResult

suspend fun StoreOrderViewModel.loadOrdersSuspend(orderType: Int) {
    setState(ShowLoading(orderType))

    // Without an orderId the second argument is true; with one, the id goes first and the second
    // slot is null.
    val result = if (orderId == null) {
        repository.removeRecord(null, true, orderType)
    } else {
        repository.removeRecord(orderId, null, orderType)
    }

    when (result) {
        is DataResult.Success -> {
            val orderList = result.data!!

            // tab 1 gets its own not-found and error screens
            if (orderList.isEmpty()) {
                if (orderType == 1) {
                    setState(ShowDataNotFound(result))
                    return
                }
            }

            if (orderList.isNotEmpty()) {

                val newData = orderList.map { order ->

                    /* order list data */

                    val id = order.id
                    val orderNumber = order.orderNumber
                    // Each date is parsed with that order's own source format and shown as day,
                    // short month and year; the payment limit also shows hours and minutes.
                    val orderDate = formatDate(order.date, order.dateFormat(), "dd MMM yyyy")!!
                    val orderTime = formatDate(order.timeLimit, order.timeLimitDateFormat(), "dd MMM yyyy, HH:mm")!!

                    // Thumbnail, title and quantity all come from the first item only, while
                    // totalItems below carries the full item count.
                    val orderImage = order.items.first().product.image
                    val orderProductName = order.items.first().product.name
                    val orderProductQty = order.items.first().quantity
                    /* end of order list data */

                    val totalProducts = order.items.size

                    // An order without an invoice shows a total payment of 0.
                    val totalApproval = order.invoice?.totalAmount ?: 0

                    val orderBase = Order(
                        id = id,
                        orderNumber = orderNumber,
                        displayedDate = orderDate,
                        paymentDateLimit = orderTime,
                        thumbnail = orderImage,
                        title = orderProductName,
                        firstItemQty = orderProductQty,
                        totalItems = totalProducts,
                        totalPayment = totalApproval
                    )

                    // Payment can be continued only when the invoice's payment method has a
                    // non-empty accountInfo; a null anywhere along the chain gives false.
                    val hasInvoice = order.invoice?.payment?.method?.accountInfo?.isNotEmpty() == true

                    ItemState(order = orderBase, isAbleToContinuePayment = hasInvoice, status = StoreOrderStatusMapper.toStatusItem(order.status))
                }

                setState(SetStateReducer(this, orderType, newData))

            } else {
                // Reached only for an empty list on a tab other than 1, because tab 1 returned
                // above.
                setState(ShowEmptyState)
            }

        }
        is DataResult.Error -> {

            if (orderType == 1) {

                setState(ShowNetworkErrorInMyOrderList(result))

            } else {
                setState(ShowErrorState)
                // A toast event is sent only when the error carries a message.
                result.message?.run {
                    setEvent(Toast(this))
                }
            }
        }
    }

}
