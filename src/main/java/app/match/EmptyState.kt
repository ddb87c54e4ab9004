/*
 * Status with a message; the gallery stops refreshing and hides its grid.
 */
package app.match

import com.google.android.gms.internal.play_billing.z_2

data class EmptyState(val message: String): z_2() {
    override fun toString() = "Empty(message=$message)"
}
