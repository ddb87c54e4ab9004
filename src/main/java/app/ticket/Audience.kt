/*
 * Serializable record of one ticket holder: identity, birth date, optional gender and seat.
 */
package app.ticket

import dbl.play.core.domain.Gender
import java.io.Serializable

data class Audience(
    val id: Long,
    val name: String,
    val birthDate: String,
    val gender: Gender?,
    val seat: Seat
) : Serializable
