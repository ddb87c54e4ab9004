package extension

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat
import util.KeyboardUtils

/** Tints the view's background with [color]. */
fun View.setBackgroundTint(color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/** The screen's width in pixels. */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/** Closes the soft keyboard. */
fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)
