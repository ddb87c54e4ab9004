/*
 * Wraps ViewProfileContentHeaderBinding.inflate as a function of inflater, optional parent and
 * attach flag, so it fits where such a function is expected. BINDER is the shared instance.
 */
package school

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.databinding.ViewProfileContentHeaderBinding

class ViewProfileHeaderBinder : Function3<LayoutInflater, ViewGroup?, Boolean, ViewProfileContentHeaderBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewProfileContentHeaderBinding {
        return ViewProfileContentHeaderBinding.inflate(inflater, parent, attachToParent)
    }

    companion object {
        val BINDER = ViewProfileHeaderBinder()
    }
}
