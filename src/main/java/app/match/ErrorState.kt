/*
 * Failure status with a message; the gallery renders it just like the empty status.
 */
package app.match

import com.google.android.gms.internal.play_billing.z_2

data class ErrorState(val message: String): z_2() {
    override fun toString() = "Error(message=$message)"
}
