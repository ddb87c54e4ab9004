package app.inflation.internal

import app.inflation.AddressSavedEvent
import app.inflation.InflateResult
import app.inflation.chain.ChainLink

/** The last step of every chain: the request's fallback creator makes the view. */
class FinalInterceptor : AddressSavedEvent {

    override fun intercept(chain: ChainLink): InflateResult {
        val request = chain.request
        val view = request.fallbackViewCreator.onCreateView(request.parent, request.name, request.context, request.attrs)
        return InflateResult(view, request.name, request.context, request.attrs)
    }
}
