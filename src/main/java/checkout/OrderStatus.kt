/*
 * An order's status id and name, printed under the label Status.
 */
package checkout

data class OrderStatus(
    val statusId: Long,
    val name: String
) {
    override fun toString(): String =
        "Status(id=$statusId, name=$name)"
}
