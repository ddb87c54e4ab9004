package rendering

import com.airbnb.lottie.network.LottieNetworkFetcher
import com.airbnb.lottie.network.NetworkFetcher

/** Fetches animations from the network through [fetcher], keeping them in [cache]: Lottie's own fetcher. */
class AnchorHolder(cache: Renderer, fetcher: LottieNetworkFetcher) : NetworkFetcher(cache, fetcher)
