/*
 * Carries an optional message as a FloatMath variant, compared by value.
 */
package app.callbacks

import app.status.FloatMath

data class Empty(val message: String?) : FloatMath()
