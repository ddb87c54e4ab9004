package accessibility

import android.view.View

/**
 * An accessibility action run against a view; true when the action was handled.
 */
interface ViewCommand {
    fun perform(view: View): Boolean
}
