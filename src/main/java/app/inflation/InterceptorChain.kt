/*
 * Holds an ordered list of interceptors that ends with a FinalInterceptor and runs an inflate
 * request through them, starting with the first.
 */
package app.inflation

import app.inflation.chain.ChainLink
import app.inflation.internal.FinalInterceptor

class InterceptorChain(interceptors: List<AddressSavedEvent>) {

    val interceptors = ArrayList<AddressSavedEvent>()

    init {
        this.interceptors.addAll(interceptors)
        this.interceptors.add(FinalInterceptor())
    }

    fun proceed(request: InflateRequest): InflateResult {
        if (interceptors.size <= 0)
            throw AssertionError("no interceptors added to the chain")

        val chain = ChainLink(interceptors, 1, request)
        // The first interceptor runs here, with a ChainLink built from the whole list and index 1,
        // the position after it.
        return interceptors[0].intercept(chain)
    }

    companion object {
        var defaultInstance: InterceptorChain? = null
        val provider = ChainProvider
    }
}
