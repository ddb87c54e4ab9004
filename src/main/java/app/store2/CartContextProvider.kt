package app.store2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner for a view model lookup: the host activity for some indices, the fragment otherwise. */
class CartContextProvider(
    val fragment: Fragment,
    private val index: Int
) : () -> Any {

    /** The owner whose store holds the view model. */
    val owner: ViewModelStoreOwner
        get() = invoke() as ViewModelStoreOwner

    override fun invoke(): Any =
        when (this.index) {
            // Indices 0, 6, 14 and 17 use the activity. Every other index, including unknown ones,
            // uses the fragment.
            0, 6, 14, 17 -> fragment.requireActivity()
            else -> fragment
        }
}
