/*
 * Binds an already inflated view to FragmentListBinding; BIND_FUNCTION is one shared instance for
 * all callers.
 */
package app.school.matches

import android.view.View
import dbl.play.databinding.FragmentListBinding

class ListBindingFunction : (View) -> FragmentListBinding {
  companion object {
    val BIND_FUNCTION = ListBindingFunction()
  }

  override fun invoke(p1: View): FragmentListBinding {
    return FragmentListBinding.bind(p1)
  }
}
