/*
 * Turns a view click into an action chosen by an integer type fixed when the listener is built.
 * Most types treat arg1 as a one-argument function and call it with arg2 as the clicked item. Type
 * 5 copies a payment code to the clipboard. The fallback branch moves the address selection and
 * pushes a new state to the owning fragment's view model. ServiceListAdapter builds these
 * listeners with types 0, 6, 8 and 9.
 */
package app.expedition

import dbl.play.R

import android.view.View
import chatlist.PaymentMethod2
import app.order.RelatedProduct
import app.dialog.Account2
import app.dialog.PaymentFragment
import app.dialog.StorePaymentState
import app.result.ShippingAddressFragment
import app.store2.SearchQueryListener
import app.result.Address
import app.result.StateReducer
import sections.BannerItem
import sections.CategoryItem
import sections.DefaultSection
import sections.TrendingItem
import store.products.Product
import store.search.Product as SearchProduct
import work.copyToClipboard
import work.AppUtils.Companion.showToastResId

/**
 * Shared click listener: [clickListenerType] picks the action, [arg1] is the handler or owner,
 * [arg2] the clicked item.
 */
class ExpeditionClickListener(
    private val clickListenerType: Int,
    private val arg1: Any,
    private val arg2: Any
):View.OnClickListener {
    /**
     * The casts are unchecked, so a type number paired with the wrong handler or item fails with a
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when(clickListenerType){
            0->{
                (arg1 as (Service) -> Unit)(arg2 as Service)
            }

            1->{
                (arg1 as (DefaultSection) -> Unit)(arg2 as DefaultSection)
            }
            2->{
                (arg1 as (BannerItem) -> Unit)(arg2 as BannerItem)
            }
            3->{
                (arg1 as (CategoryItem) -> Unit)(arg2 as CategoryItem)
            }
            4->{
                (arg1 as (TrendingItem) -> Unit)(arg2 as TrendingItem)
            }
            // arg1 must be the PaymentFragment itself, and its view model's currentState must be a
            // StorePaymentState.
            5->{
                val fragment = arg1 as PaymentFragment
                val binding =
                    fragment.viewModel.currentState as StorePaymentState
                // The code is copied and the toast shown only once paymentInfo is present; before
                // that the click does nothing.
                if (binding.paymentInfo != null) {
                    val paymentCode = arg2 as Account2
                    fragment.requireContext().copyToClipboard(paymentCode.code)
                    fragment.context?.showToastResId(R.string.payment_copied_text)
                }
            }
            6->{
                (arg1 as (PaymentMethod2) -> Unit)(arg2 as PaymentMethod2)
            }
            7->{
                (arg1 as (RelatedProduct) -> Unit)(arg2 as RelatedProduct)
            }
            8->{
                (arg1 as (Product) -> Unit)(arg2 as Product)
            }
            9->{
                (arg1 as (SearchProduct) -> Unit)(arg2 as SearchProduct)
            }
            else->{
                // Every type outside 0–9 lands here. arg1 must be a SearchQueryListener whose
                // owner is a ShippingAddressFragment.
                val host = arg1 as SearchQueryListener
                val fragment=host.fragment as ShippingAddressFragment
                val vm = fragment.viewModel
                val state = vm.currentState
                // With no loaded address list the click is ignored and the state is left
                // untouched.
                val list = state.addresses ?: return
                val currentSelected = state.selectedAddress
                val newlySelected = (arg2 as Address)
                // Entries are matched by id. For example, if id 3 is selected and id 5 is clicked,
                // the item with id 3 is replaced by an unflagged copy and the item with id 5 by a
                // flagged one.
                val updatedCurrent = currentSelected?.copy(isSelected = false)
                val updatedNew = newlySelected.copy(isSelected = true)
                val newList = list.toMutableList()
                // Inside this let currentSelected is non-null, so updatedCurrent is too. An old
                // selection whose id is no longer in the list is skipped.
                currentSelected?.let { old ->
                    newList.indexOfFirst { it.id == old.id }
                        .takeIf { it >= 0 }
                        ?.let { newList[it] = updatedCurrent!! }
                }
                // If the clicked address is not in the list, the list keeps its items, but the
                // clicked address still becomes the selection passed to the reducer.
                newList.indexOfFirst { it.id == updatedNew.id }
                    .takeIf { it >= 0 }
                    ?.let { newList[it] = updatedNew }
                vm.setState(StateReducer(newList, updatedNew, 0))
            }
        }
    }
}
