/*
 * Plain id and name pair, referenced nullable from PaymentChannel.gateway.
 */
package dbl.play.domain.payment

data class PaymentGateway(
        val id: Int,
        val name: String
)
