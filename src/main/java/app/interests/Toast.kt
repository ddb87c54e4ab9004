/*
 * Event asking the sheet to show this message as a toast.
 */
package app.interests

data class Toast(
    val message: String
) : InterestEvent()
