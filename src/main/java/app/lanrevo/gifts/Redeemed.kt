/*
 * Status for a redeemed gift, whose label is formatted with the redemption time as a dd MMM yyyy
 * date.
 */
package app.lanrevo.gifts

import android.content.Context
import app.util.formatDate

data class Redeemed(val timestamp: Long) : GiftStatus(
    2047148034,
    2046885895,
    2046951450,
    2046885892
) {
    override fun describe(context: Context): String {
        val time = timestamp.formatDate("dd MMM yyyy")
        return context.getString(labelId, time)
    }
}
