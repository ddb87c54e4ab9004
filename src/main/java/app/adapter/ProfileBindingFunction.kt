/*
 * Exposes FragmentProfileContentBinding.bind as a function object for callers that take a (View)
 * -> binding function.
 */
package app.adapter

import android.view.View
import dbl.play.databinding.FragmentProfileContentBinding

object ProfileBindingFunction : (View) -> FragmentProfileContentBinding {

    override fun invoke(p1: View): FragmentProfileContentBinding {
        return FragmentProfileContentBinding.bind(p1)
    }
}
