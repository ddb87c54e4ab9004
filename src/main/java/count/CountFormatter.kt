package count

import dbl.play.ui.profile.publicProfile.formatCount

/** Counts shortened with a K, M or B suffix, as the public profile shows its views: 1250 gives "1.2K". */
object CountFormatter {

    @JvmStatic
    fun format(count: Int?): String? = count.formatCount()

    @JvmStatic
    fun formatCount(count: Int?): String? = count.formatCount()
}
