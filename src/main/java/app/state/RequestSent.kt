/*
 * Event emitted after a hello request; the message may be null, and renderEvent does not read it.
 */
package app.state

data class RequestSent(
    val message: String?,
) : DetailEvent()
