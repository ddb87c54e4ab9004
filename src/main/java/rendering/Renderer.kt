package rendering

import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.airbnb.lottie.network.NetworkCache

/** The shared cache of animations fetched from the network, in the folder that [provider] gives: Lottie's own cache. */
class Renderer(@JvmField val kind: Int, provider: LottieNetworkCacheProvider) : NetworkCache(provider)
