package items

import com.google.android.material.chip.ChipGroup

/** A row of an attendance list, whose status chips report the one checked. */
interface AttendanceItem {

    fun onCheckedChanged(group: ChipGroup, checkedIds: ArrayList<*>)
}
