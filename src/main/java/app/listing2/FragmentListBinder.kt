/*
 * Binds an already inflated list-fragment view to its FragmentListBinding.
 */
package app.listing2

import android.view.View
import dbl.play.databinding.FragmentListBinding

object FragmentListBinder : Function1<View, FragmentListBinding> {
    override fun invoke(view: View): FragmentListBinding {
        return FragmentListBinding.bind(view)
    }
}
