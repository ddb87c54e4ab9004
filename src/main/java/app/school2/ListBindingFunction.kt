/*
 * Binds an already inflated view to FragmentListBinding as a reusable function value.
 */
package app.school2

import android.view.View
import dbl.play.databinding.FragmentListBinding

object ListBindingFunction: (View) -> FragmentListBinding {

    override fun invoke(p1: View): FragmentListBinding {
        return FragmentListBinding.bind(p1)
    }
}
