/*
 * One click listener type serves six screens. The action value picks a branch, casts the fragment
 * to that screen's type, and reads its view model state or view binding. Each branch then launches
 * a coroutine in viewModelScope, posts a selection event, or applies filter parameters. If a
 * fragment is paired with the wrong action, the click fails with a ClassCastException. The
 * selection branches do nothing when nothing is selected.
 */
package app.store2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.expedition.ExpeditionsFragment
import app.expedition.NotifySelectedExpedition
import app.repository.OrderOption as OrderBy
import app.repository.ProductsParams
import app.repository.SortOption as SortBy
import app.result.NotifySelectedAddress
import app.result.ShippingAddressFragment
import store.address.CreateAddressFragment
import store.address.SaveAddressCoroutine
import store.address.SubmitAddressAction
import store.cancel.OrderCancelSheet
import store.cancel.SubmitCancelCoroutine
import app.store.common.JobCompletionHandler
import app.store4.StoreProductsFilterSheet
import chatlist.NotifySelectedMethod
import chatlist.StorePaymentMethodsFragment
import kotlinx.coroutines.launch

/** Click handling for several screens; [action] selects which screen's handler runs. */
class CartClickListener(
    private val fragment: Fragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                val viewModel = (fragment as StoreCartFragment).viewModel
                val items = viewModel.currentState.items
                // With no items in state, nothing is submitted. Otherwise only the cart item ids
                // are sent.
                if (items != null) {
                    val job = viewModel.viewModelScope.launch(
                        block = SubmitCartItemsCoroutine(viewModel, items.map { it.id })
                    )
                    // The completion handler is attached before the job is stored in cartJob, so
                    // the view model holds a reference to the running submission.
                    job.invokeOnCompletion(JobCompletionHandler(1, viewModel))
                    viewModel.cartJob = job
                }
            }

            1 -> {
                val viewModel2 = (fragment as ExpeditionsFragment).viewModel
                // The expedition event is posted only when a service is selected.
                viewModel2.currentState.selectedService?.let { service ->
                    viewModel2.setEvent(NotifySelectedExpedition(service))
                }
            }

            2 -> {
                val viewModel3 = (fragment as OrderCancelSheet).viewModel
                // A cancel request is launched only once a reason is selected.
                viewModel3.currentState.selectedReason?.let { reason ->
                    viewModel3.viewModelScope.launch(block = SubmitCancelCoroutine(viewModel3, reason))
                }
            }

            3 -> {
                val viewModel4 = (fragment as StorePaymentMethodsFragment).viewModel
                // The payment method event is posted only when a method is selected.
                viewModel4.currentState.selectedMethod?.let { method ->
                    viewModel4.setEvent(NotifySelectedMethod(method))
                }
            }

            4 -> {
                val sheet = fragment as StoreProductsFilterSheet

                // Any checked chip means sorting by price; the chip decides the direction
                val sortBy: SortBy? =
                    if (sheet.binding.chipGroup.checkedChipId != -1) SortBy.PRICE else null
                // Of the two chip ids, one maps to DESC and the other to ASC. Any other checked
                // chip gives PRICE with a null order. With no chip checked (-1), both values are
                // null.
                val orderBy: OrderBy? =
                    when (sheet.binding.chipGroup.checkedChipId) {
                        2114125856 -> OrderBy.DESC
                        2114125857 -> OrderBy.ASC
                        else -> null
                    }

                // The chosen params reach the sheet's callback before the sheet is dismissed.
                sheet.onFilterApplied.invoke(ProductsParams(sortBy = sortBy, orderBy = orderBy))
                com.bumptech.glide.c_2.a.logEvent(
                    "store_filter",
                    StoreProductsFilterSheet.PARAMS
                )
                sheet.dismiss()
            }

            5 -> {
                val addressFragment = fragment as CreateAddressFragment
                val binding = addressFragment.binding
                val viewModel = addressFragment.viewModel

                // Field text is read at click time. The zip code stays nullable, while the other
                // fields always become strings.
                val name = binding.inputName.editText?.text.toString()
                val address = binding.inputAddress.editText?.text.toString()
                val phone = binding.inputPhone.editText?.text.toString()
                val zipCode = binding.inputZipCode.editText?.text?.toString()
                // An existing address id means the address is updated instead of created
                val addressId = viewModel.addressId
                // When the id is set, the address is submitted as an update, using that id.
                if (addressId != null) {
                    // Without a current state value, no update is launched. When there is one,
                    // that state is passed to the coroutine along with the form fields.
                    viewModel.state.value?.let { value ->
                        viewModel.viewModelScope.launch(
                            block = SubmitAddressAction(
                                viewModel,
                                addressId,
                                name,
                                address,
                                phone,
                                zipCode,
                                value
                            )
                        )
                    }
                } else {
                    // In the same way, a new address is saved only when state has a value.
                    viewModel.state.value?.let { value2 ->
                        viewModel.viewModelScope.launch(
                            block = SaveAddressCoroutine(
                                viewModel,
                                name,
                                address,
                                phone,
                                zipCode,
                                value2
                            )
                        )
                    }
                }
            }

            else -> {
                // Every other action value, such as 6 or a negative number, lands here and is
                // treated as the shipping address screen.
                val viewModel6 = (fragment as ShippingAddressFragment).viewModel
                viewModel6.currentState.selectedAddress?.let { selected ->
                    viewModel6.setEvent(NotifySelectedAddress(selected))
                }
            }
        }
    }
}
