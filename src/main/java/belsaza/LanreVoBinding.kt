/*
 * Stateless function object that turns an inflated view into its FragmentEventPassportBinding
 * through the generated bind method.
 */
package belsaza

import android.view.View
import dbl.play.eventpassport.databinding.FragmentEventPassportBinding

object LanreVoBinding : (View) -> FragmentEventPassportBinding {

    override fun invoke(view: View): FragmentEventPassportBinding {
        return FragmentEventPassportBinding.bind(view)
    }
}
