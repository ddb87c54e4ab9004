package checkout

import android.os.Bundle

/**
 * The delivery service the expedition screen chose, read from its fragment result: orderId holds
 * the service id, expeditionId the courier.
 */
data class ExpeditionCancelResult(val orderId: Long, val expeditionId: Long) {
    constructor(bundle: Bundle) : this(bundle.getLong("expedition-service-id"), bundle.getLong("expedition-id"))
}
