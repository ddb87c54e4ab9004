/*
 * Closed set of purchasable things, where each subtype passes its own id up as itemId so callers
 * can read one id whatever the kind.
 */
package dbl.play.model

sealed class PurchasableItem(val itemId: Long) {
    data class Ticket(val reservationId: Long) : PurchasableItem(reservationId)
    data class Photo(val photoId: Long) : PurchasableItem(photoId)
    data class ShortVideo(val videoId: Long) : PurchasableItem(videoId)
    data class Statistics(val matchId: Long) : PurchasableItem(matchId)
    data class Vote(val candidateId: Long) : PurchasableItem(candidateId)
}
