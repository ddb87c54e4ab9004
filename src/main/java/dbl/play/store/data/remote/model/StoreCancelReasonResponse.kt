/*
 * Pairs a store cancellation reason's id with its text.
 */
package dbl.play.store.data.remote.model

internal data class StoreCancelReasonResponse(
    val id: Long,
    val reason: String
)
