/*
 * Serializable seat description and status text, both shown as plain strings on the audience
 * sheet.
 */
package app.ticket

import java.io.Serializable

data class Seat(
    val seatInfo: String,
    val status: String
) : Serializable
