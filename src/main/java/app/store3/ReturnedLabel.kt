package app.store3

import android.content.Context
import dbl.play.store.R

/**
 * Passes 9L to TabLabel. Equality depends only on the context.
 */
data class ReturnedLabel(private val context: Context) : TabLabel(9L) {

    override fun getTitle(): String {
        // Read from resources on every call, so it follows the current locale.
        return context.getString(R.string.returned)
    }

    override fun toString(): String {
        return "Returned(context=$context)"
    }
}
