package base

import androidx.fragment.app.Fragment

/**
 * A fragment shown from the given layout, holding the presenter that drives it.
 */
open class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId) {
    var presenter: Any? = null
}
