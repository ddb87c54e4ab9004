package callback

import androidx.fragment.app.Fragment

/**
 * Hands out the fragment that owns a view model.
 */
class FragmentProvider(@JvmField val kind: Int, @JvmField val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
