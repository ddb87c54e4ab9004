/*
 * Empty-result status that carries an optional message to show.
 */
package app.school3

import com.google.android.gms.internal.play_billing.z_2

data class EmptyState(val message: String?) : z_2() {
    override fun toString() = "Empty(message=$message)"
}
