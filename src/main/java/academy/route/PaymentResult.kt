package academy.route

import android.content.Context
import android.net.Uri
import routing.PathPattern

/**
 * Routes to the result screen for one payment order, where the order number becomes the last path
 * segment of baseUri + payment-result/<orderNumber>. The companion pattern accepts any non-slash
 * characters there, not only digits, because the key is a string. context and orderNumber together
 * decide equality.
 */
class PaymentResult(val context: Context, val orderNumber: String) : AcademyRoute(context, 0) {

    companion object {
        val pathPattern = PathPattern("/app/academy/payment-result/[^/]+")
    }

    override val appContext: Context
        get() = context

    override val playbackUri: Uri
        get() {
            // appendEncodedPath inserts orderNumber without escaping, so it has to be path-safe
            // already, and a "/" inside it would add an extra segment.
            return baseUri.buildUpon().appendEncodedPath("payment-result").appendEncodedPath(orderNumber).build()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResult) return false

        if (context != other.context) return false
        if (orderNumber != other.orderNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        // orderNumber is non-null, so it is hashed directly and no 0 fallback is needed.
        result = 31 * result + orderNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentResult(context=$context, orderNumber=$orderNumber)"
    }
}
