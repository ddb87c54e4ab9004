package app.store3

import android.content.Context
import dbl.play.store.R

/**
 * Passes null rather than a number to TabLabel.
 */
data class RecentlyLabel(private val context: Context) : TabLabel(null) {

    override fun getTitle(): String {
        // Read from resources on every call, so it follows the current locale.
        return context.getString(R.string.recent)
    }

    override fun toString(): String {
        return "Recently(context=$context)"
    }
}
