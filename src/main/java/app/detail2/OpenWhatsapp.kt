/*
 * An event that carries a link string, as a BaseEvent subtype.
 */
package app.detail2

data class OpenWhatsapp(val link: String) : BaseEvent()
