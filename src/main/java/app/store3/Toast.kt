/*
 * Event carrying a message string for the screen to display.
 */
package app.store3

data class Toast(
    val message : String
) : OrderEvent()
