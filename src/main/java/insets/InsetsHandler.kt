package insets

import android.view.View
import media.Padding
import view.InsetsSnapshot

/** Applies window insets to a view, given the padding the view had before any insets. */
interface InsetsHandler {

    fun handleInsets(view: View, insets: InsetsSnapshot, initialPadding: Padding): InsetsSnapshot
}
