/*
 * Tab label titled with the localized completed string; it passes 7L to the TabLabel constructor.
 */
package app.store3

import android.content.Context
import dbl.play.store.R

data class CompletedLabel(private val context: Context) : TabLabel(7L) {

    override fun getTitle(): String {
        return context.getString(R.string.completed)
    }

    override fun toString(): String {
        return "Completed(context=$context)"
    }
}
