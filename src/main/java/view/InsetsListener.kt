package view

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** The window insets that reach a view. */
typealias InsetsSnapshot = WindowInsetsCompat

/** Applies the window insets that reach a view and gives the insets left for its children. */
fun interface InsetsListener {
    fun applyInsets(v: View, windowInsets: InsetsSnapshot): InsetsSnapshot
}
