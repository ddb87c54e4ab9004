/*
 * Binds an already inflated spotlight list view to its FragmentSpotlightListBinding for the
 * fragment's viewBinding delegate.
 */
package app.spotlight

import android.view.View
import app.ui.layouts.FragmentSpotlightListBinding

object BindingFactory:(View)-> FragmentSpotlightListBinding {
    override fun invoke(p1: View): FragmentSpotlightListBinding {
        return  FragmentSpotlightListBinding.bind(p1)
    }
}
