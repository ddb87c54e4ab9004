package app.vote2

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Gives the parameters that the vote topics view model is made with: the id of the vote status
 * whose topics the fragment lists, from its arguments.
 */
class ExtrasProducer(@JvmField val kind: Int, @JvmField val fragment: Fragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.requireArguments().getLong("vote-status-id"))
}
