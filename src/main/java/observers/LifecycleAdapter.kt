package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the lifecycle of [target]'s owner on its behalf; [kind] 0 is the owner itself. It stops
 * observing once the owner is destroyed, so the owner is not kept alive by it.
 */
class LifecycleAdapter(val kind: Int, val target: Any?) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
