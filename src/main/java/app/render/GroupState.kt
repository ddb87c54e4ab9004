package app.render

import android.util.SparseBooleanArray

/**
 * The per-item state of one group in a grouped list: which of its items are checked.
 */
class GroupState {
    @JvmField
    var checkedItems: SparseBooleanArray = SparseBooleanArray()
}
