/*
 * Declares Error, an ErrorReporter that carries a single message string.
 */
package app.shortvideo

import app.core.ErrorReporter

data class Error(val message: String) : ErrorReporter()
