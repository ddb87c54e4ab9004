/*
 * Acts as a function that turns a view into its payment-screen binding through
 * FragmentStorePaymentBinding.bind.
 */
package app.dialog

import android.view.View
import dbl.play.store.databinding.FragmentStorePaymentBinding

object PaymentBindingFactory : (View) -> FragmentStorePaymentBinding {

    override fun invoke(view: View): FragmentStorePaymentBinding =
        FragmentStorePaymentBinding.bind(view)
}
