/*
 * Binds FragmentListBinding to an already inflated view. BINDER is the shared instance that
 * SchoolAlbumsFragment passes to viewBinding.
 */
package school

import android.view.View
import dbl.play.databinding.FragmentListBinding

class FragmentListBinder : Function1<View, FragmentListBinding> {

    override fun invoke(view: View): FragmentListBinding {
        return FragmentListBinding.bind(view)
    }

    companion object {
        val BINDER = FragmentListBinder()
    }
}
