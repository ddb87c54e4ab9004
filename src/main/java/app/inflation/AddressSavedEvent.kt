package app.inflation

import app.inflation.chain.ChainLink

/** One step of an [InterceptorChain]: gives the view for the chain's request, or hands it on. */
interface AddressSavedEvent {
    fun intercept(chain: ChainLink): InflateResult
}
