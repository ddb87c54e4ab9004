package app.store3

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * An order's status as the list shows it: its name, text colour and label background.
 */
sealed class OrderStatus(
    @ColorRes val textColor: Int,
    @DrawableRes val backgroundRes: Int
) {
    abstract val name: String
}
