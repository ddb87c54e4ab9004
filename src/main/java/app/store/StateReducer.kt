/*
 * Packs many store-screen callbacks into one function object: kind picks the branch, payload
 * carries that branch's fixed argument, and the invoke argument is usually the current screen
 * state. State branches return an updated copy, often resetting a status field alongside the new
 * selection. Action branches navigate, call a view model or configure a dialog, and then return
 * Unit. Every cast assumes the caller paired kind, payload and argument correctly; a mismatch
 * throws ClassCastException.
 */
package app.store

import dbl.play.R

import android.app.AlertDialog
import android.net.Uri
import app.expedition.CardViewModel
import app.expedition.ExpeditionState
import app.expedition.ExpeditionsFragment
import app.expedition.Service
import app.expedition.SetStateReducer
import app.dialog.DialogClickListener
import app.dialog.PaymentFragment
import app.dialog.PaymentInfo
import app.dialog.StorePaymentState
import app.dialog.ViewStates
import app.order.Size
import app.order.Variant
import app.store.cart.StoreAddToCartState as AddToCartState
import app.store.request.Product as ProductRoute
import app.store.request.ProductsRequest
import app.store.request.SearchRequest
import app.store2.CartViewModel
import app.store3.StoreOrdersFragment
import chatlist.ChatRoomViewModel
import chatlist.PaymentMethod2
import chatlist.SetStateAction
import chatlist.StorePaymentMethodState
import chatlist.StorePaymentMethodsFragment
import checkout.Order
import checkout.OrderCancelState
import checkout.StoreCheckoutState
import dbl.play.store.data.remote.model.StoreCounterResponse
import sections.BannerItem
import sections.CategoryItem
import sections.DefaultSection
import sections.Section
import sections.StoreHomeFragment
import sections.TrendingItem
import store.address.Address
import store.address.City2
import store.address.ContentState
import store.address.CreateAddressState
import store.address.District
import store.address.Province2
import store.cancel.CancelReason
import store.cancel.CancelState
import store.cancel.CancelStatus
import store.products.IdleState
import store.products.ProductType
import store.products.StoreProductsState
import store.search.SearchStatus
import store.search.StoreProductSearchState

/**
 * Kinds 0 to 17 have their own branches; every other value falls to the else branch, which expects
 * an Address payload.
 */
class StateReducer(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        when (kind) {
            // Builds a fresh StoreCommonState from the two counters; nothing from the previous
            // state is carried over.
            0 -> {
                val s = state as StoreCommonState
                val response = this.payload as StoreCounterResponse
                val orders = response.orderCounter
                val cart = response.cartCounter
                return StoreCommonState(orders, cart)
            }
            1 -> {
                (this.payload as CartViewModel).cartJob = null
                return Unit
            }
            2 -> {
                return handleServiceSelection(state, this.payload as ExpeditionsFragment)
            }
            3 -> {
                val section = state as Section
                val fragment = this.payload as StoreHomeFragment
                // Section types are tested in this order and the first match wins; an unmatched
                // type does nothing. Every branch needs the fragment's context and does nothing
                // while it is detached.
                when {
                    section is DefaultSection -> {
                        val ctx = fragment.context
                        if (ctx != null) {
                            app.deeplink.BasePlayerController.sendCommand(SearchRequest(ctx))
                        }
                    }
                    section is BannerItem -> {
                        val dest = section.url
                        if (dest != null) {
                            // A banner with no url is ignored; otherwise the parsed Uri is opened
                            // through openUriWithHandler.
                            val uri = Uri.parse(dest)
                            if (uri != null) {
                                val ctx = fragment.context
                                if (ctx != null) {
                                    app.events2.AndroidUiUtils.openUriWithHandler(uri, ctx, null)
                                }
                            }
                        }
                    }
                    section is CategoryItem -> {
                        val ctx = fragment.context
                        if (ctx != null) {
                            val catId = section.id
                            val catName = section.name
                            // Category taps open the product list for that category, passing both
                            // its id and its name.
                            app.deeplink.BasePlayerController.sendCommand(
                                ProductsRequest(catId, ctx, catName)
                            )
                        }
                    }
                    section is TrendingItem -> {
                        val ctx = fragment.context
                        if (ctx != null) {
                            val trendId = section.id
                            // Trending taps open the single product screen for that id.
                            app.deeplink.BasePlayerController.sendCommand(
                                ProductRoute(ctx, trendId)
                            )
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val s = state as CancelState
                // Picking a cancel reason also sets status back to IDLE.
                return s.copy(
                    selectedReason = this.payload as CancelReason,
                    status = CancelStatus.IDLE
                )
            }
            5 -> {
                val s = state as StoreCheckoutState
                val order = this.payload as Order
                // Choosing an order resets status to INITIAL along with it.
                return s.copy(
                    order = order,
                    status = OrderCancelState.INITIAL
                )
            }
            6 -> {
                val fragment = this.payload as StoreOrdersFragment
                // Here the incoming value is the next page that the list scrolled to, not a state object.
                val page = state as Int
                // Loads the requested page directly on the orders view model instead of returning
                // a state.
                fragment.viewModel.loadOrders(page)
                return Unit
            }
            7 -> {
                val builder = state as AlertDialog.Builder
                // Back presses and outside taps cannot dismiss the payment dialog; the OK button's
                // click goes to DialogClickListener kind 0 with the payment fragment.
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.ok, DialogClickListener(0, this.payload as PaymentFragment))
                return Unit
            }
            8 -> {
                val s = state as StorePaymentState
                // New payment info arrives with status reset to idle.
                return s.copy(
                    paymentInfo = this.payload as PaymentInfo,
                    status = ViewStates.idle
                )
            }
            9 -> {
                val method = state as PaymentMethod2
                val fragment = this.payload as StorePaymentMethodsFragment
                val viewModel = fragment.viewModel
                // Swaps the selection in a copy of the method list, matching entries by id.
                // Example: with list [A selected, B], tapping B gives [A unselected, B selected]
                // and selectedMethod B. When no list is loaded, nothing happens.
                val currentState = viewModel.currentState as StorePaymentMethodState
                val methods = currentState.methods
                if (methods != null) {
                    val selected = currentState.selectedMethod
                    val deselected = selected?.copy(isSelected = false)
                    val newSelected = method.copy(isSelected = true)
                    // toMutableList copies the list, so the state's current list is not changed
                    // before setState.
                    val newList = methods.toMutableList()
                    if (deselected != null) {
                        val oldIndex = newList.indexOfFirst { it.id == deselected.id }
                        if (oldIndex != -1) {
                            newList[oldIndex] = deselected
                        }
                    }
                    val newIndex = newList.indexOfFirst { it.id == newSelected.id }
                    // If the tapped method's id is absent, the list gets only the deselection, yet
                    // the method still becomes selectedMethod.
                    if (newIndex != -1) {
                        newList[newIndex] = newSelected
                    }
                    viewModel.setState(SetStateAction(newList, newSelected, 0))
                }
                return Unit
            }
            10 -> {
                val s = state as AddToCartState
                val variant = this.payload as Variant
                val sizes = variant.sizes
                var inStock: Size? = null
                if (sizes != null) {
                    // Preselects the first size with stock above zero. For stocks [0, 3, 5] the
                    // second size is chosen; with no stocked size or no size list, selectedSize
                    // becomes null.
                    for (size in sizes) {
                        if (size.stock > 0) {
                            inStock = size
                            break
                        }
                    }
                }
                // Quantity resets to 1 whenever the variant changes.
                return s.copy(
                    selectedVariant = variant,
                    selectedSize = inStock,
                    quantity = 1
                )
            }
            11 -> {
                val s = state as AddToCartState
                // Picking a size by hand also resets quantity to 1.
                return s.copy(
                    selectedSize = this.payload as Size,
                    quantity = 1
                )
            }
            12 -> {
                // Here the argument is a search keyword, passed straight to the stored callback.
                val keyword = state as String
                val callback = this.payload as (String) -> Unit
                callback(keyword)
                return Unit
            }
            13 -> {
                val s = state as StoreProductsState
                // Switching product type also resets status to idle.
                return s.copy(
                    selectedProductType = this.payload as ProductType,
                    status = IdleState.INSTANCE
                )
            }
            14 -> {
                val s = state as StoreProductSearchState
                // A new keyword resets the search status to INITIAL.
                return s.copy(
                    keyword = this.payload as String,
                    status = SearchStatus.INITIAL
                )
            }
            15 -> {
                val s = state as CreateAddressState
                // Changing the city clears the chosen district and the district list, which belong
                // to the previous city.
                return s.copy(
                    selectedCity = this.payload as City2,
                    selectedDistrict = null,
                    districts = null,
                    status = ContentState.initialState
                )
            }
            16 -> {
                val s = state as CreateAddressState
                // Changing the province clears everything below it: city, district and both of
                // their lists.
                return s.copy(
                    selectedProvince = this.payload as Province2,
                    selectedCity = null,
                    selectedDistrict = null,
                    cities = null,
                    districts = null,
                    status = ContentState.initialState
                )
            }
            17 -> {
                val s = state as CreateAddressState
                // Choosing a district leaves the city and province selections untouched.
                return s.copy(
                    selectedDistrict = this.payload as District,
                    status = ContentState.initialState
                )
            }
            else -> {
                // Prefills the form from an existing address for editing. Province, city and
                // district are copied over and the address is kept as addressToUpdate, while the
                // cities and districts lists are left as they were.
                val s = state as CreateAddressState
                val address = this.payload as Address
                val province = address.province
                return s.copy(
                    selectedProvince = province,
                    selectedCity = address.city,
                    selectedDistrict = address.district,
                    addressToUpdate = address,
                    status = ContentState.initialState
                )
            }
        }
    }

    /**
     * Performs the same selection swap as kind 9, but for expedition services. It marks the tapped
     * service selected, unmarks the previous one by id and pushes the new list through
     * SetStateReducer. It does nothing when no service list is loaded.
     */
    private fun handleServiceSelection(state: Any?, fragment: ExpeditionsFragment): Unit {
        val service = state as Service
        val viewModel = fragment.viewModelLazy.value as CardViewModel
        val currentState = viewModel.currentState as ExpeditionState
        val services = currentState.services
        if (services != null) {
            val selected = currentState.selectedService
            val deselected = selected?.withSelected(false)
            val updated = service.withSelected(true)
            // ArrayList(services) copies the list, leaving currentState's list unchanged.
            val newList = ArrayList(services)

            if (deselected != null) {
                val oldIndex = newList.indexOfFirst { it.id == deselected.id }
                if (oldIndex != -1) {
                    newList[oldIndex] = deselected
                }
            }

            val newIndex = newList.indexOfFirst { it.id == updated.id }
            // An unknown service id leaves the list with no selected entry, though updated still
            // becomes selectedService.
            if (newIndex != -1) {
                newList[newIndex] = updated
            }

            viewModel.setState(SetStateReducer(newList, updated, 0))
        }
    }
}
