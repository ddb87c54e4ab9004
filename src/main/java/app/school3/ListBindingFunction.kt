/*
 * Binds an already inflated view to FragmentListBinding. The shared INSTANCE can be passed
 * wherever a view-to-binding function is expected.
 */
package app.school3

import android.view.View
import dbl.play.databinding.FragmentListBinding

class ListBindingFunction : (View) -> FragmentListBinding {

    override fun invoke(p1: View): FragmentListBinding {

        return FragmentListBinding.bind(p1)
    }

    companion object {
        val INSTANCE = ListBindingFunction()
    }
}
