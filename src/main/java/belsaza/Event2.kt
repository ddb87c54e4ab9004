/*
 * Event summary value; totalPoints is nullable, while every other field is required.
 */
package belsaza

import dbl.play.eventpassport.domain.LanreVoStatus

data class Event2(
    val id: Long,
    val title: String,
    val totalPoints: Int?,
    val status: LanreVoStatus,
    val startDate: Long,
    val endDate: Long,
)
