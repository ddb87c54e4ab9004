package app.lanrevo.list

import dbl.play.eventpassport.domain.LanreVoStatus

/**
 * status.id drives date text, colours, background and clickability in LanreVoAdapter.
 */
data class Item(
    val id: Long,
    val thumbnail: String,
    val title: String,
    val startDate: Long,
    val endDate: Long,
    val status: LanreVoStatus
)
