/*
 * Status carrying the optional title and message plus the button that the fragment shows when
 * there are no seasons.
 */
package app.mystatistics

import com.google.android.gms.internal.measurement.X1_2

data class EmptyState (
    val title: String?,
    val message: String?,
    val button: ButtonInfo
) : X1_2() {
    override fun toString(): String = "Empty(title=$title, message=$message, button=$button)"
}
