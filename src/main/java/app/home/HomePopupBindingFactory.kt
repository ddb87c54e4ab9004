/*
 * Wraps DialogHomePopupBinding.bind as a (View) -> binding function, sharing one instance through
 * BINDING_FUNCTION.
 */
package app.home

import android.view.View

import dbl.play.databinding.DialogHomePopupBinding

class HomePopupBindingFactory : (View) -> DialogHomePopupBinding {
    override fun invoke(view: View): DialogHomePopupBinding = DialogHomePopupBinding.bind(view)

    companion object {
        val BINDING_FUNCTION = HomePopupBindingFactory()
    }

}
