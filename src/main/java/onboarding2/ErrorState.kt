/*
 * Failure status that carries a message; toString prints it as Error(message=…).
 */
package onboarding2

import app.util3.AppUtils

data class ErrorState(
    val message: String
) : AppUtils() {
    override fun toString(): String = "Error(message=$message)"
}
