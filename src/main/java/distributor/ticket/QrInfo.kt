/*
 * Holds QR counts for a ticket class; the adapter treats a null requests count as zero.
 */
package distributor.ticket

data class Qr(
    val quota: Int,
    val sold: Int,
    val requests: Int?, // optional
    val isApprovalRequired: Boolean
)
