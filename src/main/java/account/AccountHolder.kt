package account

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import dbl.play.ui.profile.publicProfile.formatCount as shortCount
import java.text.NumberFormat
import java.util.Locale

/**
 * Formatting and binding helpers shared by the account's screens: counts, prices in rupiah, text
 * and drawables.
 */
object AccountHolder {

    private val INDONESIA = Locale("in", "ID")

    /** Sets text only when it differs from what the view shows, so an unchanged bind lays out nothing. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        val current = view.text
        if (text === current || (text == null && current.isEmpty())) return
        if (text != null && text.toString() == current.toString()) return
        view.text = text
    }

    /** A count shortened with a K/M/B suffix: 1500 gives "1.5K"; null gives null. */
    @JvmStatic
    fun formatCount(count: Int?): String? = count.shortCount()

    /** The locale that prices are shown in: Indonesian rupiah. */
    @JvmStatic
    fun currentCountry(): Locale = INDONESIA

    @JvmStatic
    fun defaultLocale(): Locale = INDONESIA

    /** The rupiah format, without decimals. */
    @JvmStatic
    fun currencyFormat(): NumberFormat = NumberFormat.getCurrencyInstance(INDONESIA).apply {
        maximumFractionDigits = 0
    }

    /** A price in the currency of locale, without decimals: 150000 in Indonesia gives "Rp150.000". */
    @JvmStatic
    fun formatPrice(price: Number, locale: Locale): String =
        NumberFormat.getCurrencyInstance(locale).apply { maximumFractionDigits = 0 }.format(price)

    @JvmStatic
    fun formatAmount(amount: Number, format: NumberFormat): String = format.format(amount)

    @JvmStatic
    fun getDrawable(context: Context, resourceId: Int): Drawable? =
        AppCompatResources.getDrawable(context, resourceId)
}
