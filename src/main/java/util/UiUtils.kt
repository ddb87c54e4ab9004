package util

import android.content.Context
import labels.GenderLabels

/** Messages and labels of the profile screens. */
object UiUtils {

    @JvmStatic
    fun showToast(duration: Int, context: Context, message: CharSequence?) = Toasts.show(duration, context, message)

    /** The label shown for a stored gender value. */
    @JvmStatic
    fun genderLabel(context: Context, gender: String?): String? = GenderLabels.label(context, gender)
}

fun genderLabel(context: Context, gender: String?): String? = GenderLabels.label(context, gender)
