/*
 * Id and name of a method; Type pairs INTERNAL with 1, GATEWAY with 2.
 */
package dbl.play.domain.payment

data class PaymentMethod(
        val id: Int,
        val name: String
) {
    enum class Type(val id: Int) {
        INTERNAL(1),
        GATEWAY(2)
    }
}
