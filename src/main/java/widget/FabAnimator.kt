package widget

import android.view.View

/** A floating action button that opens and closes the actions laid out above it. */
class FabAnimator(@JvmField val fab: View, @JvmField val actions: List<View>) {

    @JvmField
    var expanded = false

    /** Opens the actions when they are closed and closes them when open; the button turns a quarter. */
    fun toggle() {
        expanded = !expanded
        fab.animate().rotation(if (expanded) 45f else 0f).start()
        for (action in actions) {
            action.visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }
}
