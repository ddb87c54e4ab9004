package app.lambdas

import app.deeplink.BasePlayerController

/** A deferred value of [target], chosen by [kind]. Kind 2 gives a link controller's playback uri. */
class IndexedFunction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        2 -> (target as BasePlayerController).playbackUri
        else -> null
    }
}
