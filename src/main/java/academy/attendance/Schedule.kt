/*
 * One scheduled class entry: its coaches, time, a status item whose view type drives filtering, an
 * optional attendance scan and a reschedulable flag.
 */
package academy.attendance

import academy.attendance2.AddressSavedEvent
import academy.invoice.ListItem

data class Schedule(
    val id: String,
    val classId: Long,
    val title: String,
    val coaches: String,
    val time: AddressSavedEvent,
    val status: ListItem,
    val attendance: AttendanceScan?,
    val reschedulable: Boolean
)
