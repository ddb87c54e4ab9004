/*
 * Routes a date picked in a DatePickerDialog by the kind set at construction, so target has to
 * match it: a function taking a Date for the callback kinds, a ProfileUpdateActivity for any other
 * kind.
 */
package profile.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import app.dispatch3.DateFormatUtil
import dbl.play.ui.profile.edit.ProfileUpdateActivity
import java.util.Date
import util.ViewFinder

internal class DateSetListener(
    private val kind: Int,
    private val target: Any,
) : DatePickerDialog.OnDateSetListener {

    // Kinds 0 and 1 pass the picked date to a callback; any other kind fills the profile's birth date field.
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        when (kind) {
            0 -> {
                // The date is read from the picker view rather than built from the year, month and
                // day arguments.
                val date = ViewFinder.getDate(view)
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Date?) -> Unit
                callback(date)
            }
            1 -> {
                val date = ViewFinder.getDate(view)
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Date?) -> Unit
                callback(date)
            }
            else -> {
                val host = target as ProfileUpdateActivity
                // DatePicker months are zero-based, so one is added, and the string is built in
                // the yyyy-MM-dd pattern that convert reads it with.
                val iso = "$year-${DateFormatUtil.pad(month + 1)}-${DateFormatUtil.pad(day)}"
                host.birthDate = iso
                host.birthDateInput.setText(DateFormatUtil.convert(iso, "yyyy-MM-dd", "dd MMMM yyyy"))
                host.birthDateInput.setTextColor(ContextCompat.getColor(host, android.R.color.black))
                // Clears any error left on the field once a date is set.
                host.birthDateInput.error = null
            }
        }
    }
}
