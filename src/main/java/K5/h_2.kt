package K5

import com.google.android.material.chip.ChipGroup

/** Told when the checked chips of a group change; [g] gets the ids of the checked chips. */
interface h_2 : ChipGroup.OnCheckedStateChangeListener {
    fun g(group: ChipGroup, checkedIds: ArrayList<Int>)

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        g(group, ArrayList(checkedIds))
    }
}
