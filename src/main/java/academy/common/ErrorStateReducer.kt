package academy.common

import academy.payment.result.ErrorStatus
import academy.payment.result.PaymentResultState
import dbl.play.core.domain.DataResult

/**
 * Puts a failed request's message in the screen's state as its error status, keeping what the
 * state holds. [kind] names the screen; 1, the only one, is the payment result.
 */
class ErrorStateReducer(
    private val result: DataResult.Error,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        val current = state as PaymentResultState
        return PaymentResultState(current.payment, ErrorStatus(result.message))
    }
}
