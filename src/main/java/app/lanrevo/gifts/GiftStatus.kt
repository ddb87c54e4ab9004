package app.lanrevo.gifts

import android.content.Context

/**
 * How a gift shows: its label, text colour, footer background and card tint, all resource ids.
 */
abstract class GiftStatus(
    @JvmField val labelId: Int,
    @JvmField val textColor: Int,
    @JvmField val background: Int,
    @JvmField val tint: Int
) {
    /** The status text shown on the gift's card. */
    abstract fun describe(context: Context): String
}
