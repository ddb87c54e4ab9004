package academy.invoice

import androidx.fragment.app.Fragment
import kotlin.Function0 as Action0
import kotlin.jvm.internal.Lambda

/**
 * Gives the owner whose view model store keeps a screen's view model: the screen's own fragment.
 * [kind] names the screen; [ViewModelCreator] reads the store from [owner].
 */
class ViewModelFactory(
    @JvmField val owner: Fragment,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Action0<Any?> {

    override fun invoke(): Any? = owner
}
