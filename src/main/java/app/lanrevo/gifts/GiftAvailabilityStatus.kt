/*
 * GiftStatus for gifts with no redemption date, with two shared instances, AVAILABLE and
 * UNAVAILABLE, that LoadGiftsAction picks from the item's eligibility flag.
 */
package app.lanrevo.gifts

import android.content.Context

class GiftAvailabilityStatus(
    labelId: Int,
    colorId: Int,
    bgId: Int,
    iconId: Int,
    val variant: Int
) : GiftStatus(labelId, colorId, bgId, iconId) {

    /**
     * Either variant returns the plain label with no format arguments, unlike Redeemed, which
     * inserts a date.
     */
    override fun describe(context: Context): String {
        // Both variants show their own label.
        return when (variant) {
            0 -> context.getString(labelId)
            else -> context.getString(labelId)
        }
    }

    companion object {
        val AVAILABLE = GiftAvailabilityStatus(
            2047148032,
            2046885893,
            2046951448,
            2046885890,
            0
        )

        val UNAVAILABLE = GiftAvailabilityStatus(
            2047148033,
            2046885894,
            2046951449,
            2046885891,
            1
        )
    }
}
