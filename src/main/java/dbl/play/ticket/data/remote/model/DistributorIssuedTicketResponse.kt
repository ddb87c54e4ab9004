/*
 * Gson fills these nested data classes from an issued-ticket JSON reply, and each @field:JsonField
 * names the JSON key its property reads from. Dates stay raw strings, and the format getters hold
 * the pattern that goes with each one.
 */
package dbl.play.ticket.data.remote.model

import com.google.gson.annotations.SerializedName as JsonField

data class DistributorIssuedTicketResponse(
    val id: Long,
    @field:JsonField("ticket_event") val ticket: DistributorTicketResponse,
    @field:JsonField("ticket_class") val ticketClass: Class,
    @field:JsonField("ticket_seats_reserved") val audiences: List<Audience>,
    @field:JsonField("ticket_expiration_date") val expiryDate: String,
    @field:JsonField("ticket_delivery_number") val recipientPhoneNumber: String?,
    @field:JsonField("user") val recipient: Recipient?,
    @field:JsonField("ticket_whatsapp_url") val whatsappLink: String?
) {
    /**
     * This getter has no backing field, so Gson neither reads nor writes it and the pattern stays
     * fixed whatever the JSON holds.
     */
    val expiryDateFormat: String
        get() = "yyyy-MM-dd HH:mm:ss"

    data class Class(
        val id: Long,
        val name: String,
        @field:JsonField("image_path") val image: String
    )

    data class Audience(
        val id: Long,
        val name: String,
        @field:JsonField("birthdate") val birthDate: String,
        val gender: String,
        @field:JsonField("ticket_venue_seat") val seat: Seat?,
        @field:JsonField("ticket_status") val status: Status
    ) {
        /**
         * Works like expiryDateFormat, but the pattern is date-only, to match birthDate.
         */
        val birthDateFormat: String
            get() = "yyyy-MM-dd"

        /**
         * Seat, its name and its section may all be null, so each level needs its own null check.
         */
        data class Seat(
            val name: String?,
            @field:JsonField("venue_section") val section: Section?
        ) {
            data class Section(val name: String)
        }

        data class Status(
            val id: Long,
            val name: String
        )
    }

    data class Recipient(
        val id: Long,
        val name: String
    )
}
