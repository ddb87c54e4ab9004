/*
 * Wraps a session id string in an immutable value class.
 */
package app.session2

data class SessionDetails(
  val sessionId: String
)
