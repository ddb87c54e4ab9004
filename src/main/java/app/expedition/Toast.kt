/*
 * CardIntent carrying a message that loadServices emits when a fetch fails.
 */
package app.expedition

data class Toast(val message: String) : CardIntent()
