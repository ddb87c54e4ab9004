/*
 * Personal details of one ticket audience member: name, phone, birth date and gender.
 */
package dbl.play.ticket.domain

import dbl.play.core.domain.Gender
import java.util.Date

data class TicketAudience(
    val name: String,
    val phone: String,
    val birthDate: Date,
    val gender: Gender,
)
