/*
 * Maps a response status id to an OrderStatus subtype that keeps its name: 2, 6, 7, 8 and 9 have
 * their own types, and every other id becomes Others.
 */
package app.store3

import dbl.play.store.data.remote.model.StoreOrderResponse

object StoreOrderStatusMapper {
    fun toStatusItem(origin: StoreOrderResponse.Status): OrderStatus {
        val id = origin.id
        val name = origin.name
        return when (id) {
            2L -> WaitingPayment(name)
            6L -> Delivered(name)
            7L -> Complete(name)
            8L -> Canceled(name)
            9L -> Returned(name)
            else -> Others(name)
        }
    }
}
