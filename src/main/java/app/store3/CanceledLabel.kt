/*
 * Tab label titled with the localized canceled string; it passes 8L to the TabLabel constructor.
 */
package app.store3

import android.content.Context
import dbl.play.store.R

data class CanceledLabel(private val context: Context) : TabLabel(8L) {

    override fun getTitle(): String {
        return context.getString(R.string.canceled)
    }

    override fun toString(): String {
        return "Canceled(context=$context)"
    }
}
