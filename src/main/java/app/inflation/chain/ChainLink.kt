package app.inflation.chain

import app.inflation.AddressSavedEvent
import app.inflation.InflateRequest
import app.inflation.InflateResult

/** The place of [request] in a chain: the interceptor at [index] is the next to run. */
class ChainLink(
    private val interceptors: List<AddressSavedEvent>,
    private val index: Int,
    val request: InflateRequest
) {

    /** Runs the next interceptor on [request], with a link that points past it. */
    fun proceed(request: InflateRequest): InflateResult =
        interceptors[index].intercept(ChainLink(interceptors, index + 1, request))
}
