/*
 * Adapts ViewProfileContentHeaderBinding.inflate into a function value taking inflater, optional
 * parent and attach flag.
 */
package app.school2

import android.view.LayoutInflater
import android.view.ViewGroup
import dbl.play.databinding.ViewProfileContentHeaderBinding

object ContentHeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewProfileContentHeaderBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ViewProfileContentHeaderBinding {
        return ViewProfileContentHeaderBinding.inflate(p1, p2, p3)
    }
}
