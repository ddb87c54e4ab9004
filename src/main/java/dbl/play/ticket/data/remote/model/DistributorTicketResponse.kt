/*
 * Gson model of one distributor ticket response: an event with an optional match, a venue, a
 * display-ready date string, its ticket classes and the cap on tickets per reservation.
 * SerializedName maps the JSON's snake_case keys, and unannotated properties use their own names
 * as keys. Gson fills fields by reflection, so a key absent from the JSON can leave even a
 * non-null Kotlin property null.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName

data class DistributorTicketResponse(
    val id: Long,
    val match: MatchResponse?,
    val name: String,
    @SerializedName("logo_path")
    val logo: String?,
    val venue: Venue,
    @SerializedName("displayed_date")
    val displayedDate: String,
    @SerializedName("ticket_classes")
    val classes: List<Class>,
    @SerializedName("reservation_max_ticket")
    val maxReservation: Int,
    @SerializedName("biodata_terms")
    val terms: String?
) {
    /**
     * One ticket class. Its sold, quota, available and request counts are stored exactly as
     * received, and none is computed from the others here.
     */
    data class Class(
        val id: Long,
        @SerializedName("class")
        val name: String,
        @SerializedName("image_path")
        val image: String,
        val price: Int,
        @SerializedName("total_ticket_sold")
        val soldCount: Int,
        @SerializedName("total_ticket_quota")
        val quota: Int,
        @SerializedName("available_ticket")
        val stockAvailable: Int,
        @SerializedName("invoice_text")
        val invoiceText: String,
        @SerializedName("is_paid")
        val isPaid: Boolean?,
        val description: String?,
        @SerializedName("require_attendance_info")
        val requireAttendanceInfo: Boolean,
        @SerializedName("assignment_type")
        val assignmentType: AssignmentType,
        @SerializedName("ticket_coordinator_qrcode")
        val qrTicket: QrTicket?,
        @SerializedName("total_requests")
        val ticketRequests: Int,
        @SerializedName("is_approval_required")
        val isApprovalRequired: Boolean
    )

    /**
     * Venue reference holding only an id and a name.
     */
    data class Venue(
        val id: Long,
        val name: String
    )

    /**
     * Coordinator QR code for a class, with its own quota and sold counts kept apart from the
     * class's counts.
     */
    data class QrTicket(
        val id: Long,
        val title: String,
        @SerializedName("qrcode")
        val code: String,
        @SerializedName("unique_code")
        val uniqueCode: String,
        @SerializedName("quota_available_qrcode")
        val quota: Int,
        @SerializedName("quota_sold_qrcode")
        val sold: Int,
        @SerializedName("qr_deactivation_message")
        val deactivationMessage: String
    )

    /**
     * Only the assignment type's id is read from the JSON.
     */
    data class AssignmentType(
        val id: Long
    )
}
