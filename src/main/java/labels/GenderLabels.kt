package labels

import android.content.Context
import dbl.play.R

object GenderLabels {

    /** The label to show for a stored gender value; a value that is neither is shown as it is. */
    @JvmStatic
    fun label(context: Context, gender: String?): String? = when (gender) {
        context.getString(R.string.male_value) -> context.getString(R.string.male)
        context.getString(R.string.female_value) -> context.getString(R.string.female)
        else -> gender
    }
}
