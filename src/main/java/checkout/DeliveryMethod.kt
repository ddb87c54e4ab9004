/*
 * A delivery option: service id, title, service name and ETA text.
 */
package checkout

data class DeliveryMethod(
    val serviceId: Long,
    val title: String,
    val service: String,
    val eta: String
)
