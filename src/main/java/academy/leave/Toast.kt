/*
 * A one-off event carrying a message that renderEvent shows as a toast.
 */
package academy.leave

data class Toast(
    val message: String,
) : ViewEvent()
