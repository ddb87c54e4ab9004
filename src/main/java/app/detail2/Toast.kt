/*
 * An event that carries a message string, as a BaseEvent subtype.
 */
package app.detail2

data class Toast(val message: String) : BaseEvent()
