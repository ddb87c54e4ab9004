/*
 * Pairs a promo label's numeric id with its display text.
 */
package dbl.play.store.data.remote.model

data class PromoLabelResponse(
    val id: Long,
    val text: String
)
