/*
 * Returns the shared default chain, creating an empty one on first call.
 */
package app.inflation

object ChainProvider {

    fun getDefaultChain(): InterceptorChain =
        InterceptorChain.defaultInstance
            ?: InterceptorChain(listOf()).also { InterceptorChain.defaultInstance = it }
}
