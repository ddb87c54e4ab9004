/*
 * Each instance is fixed to one integer kind and either fills a Koin module with the store
 * feature's beans or moves a screen state to one preset status. Kind 0 registers twelve
 * single-instance entries, six APIs and six repositories, and marks each as eager when the
 * module's createdAtStart flag is set. Kind 1 registers eighteen view model factory entries. Kinds
 * 2 through 28, and any other value through the else branch, each turn one state type into a copy
 * carrying a fixed status, so a caller chooses behaviour only by the kind it constructs with. The
 * file-level opt-in permits calls to Koin APIs marked KoinInternalApi without per-call
 * annotations.
 */
@file:OptIn(KoinInternalApi::class)

package app.di2

import org.koin.core.annotation.KoinInternalApi

import app.detail2.DetailViewModel
import app.detail2.StoreOrderState
import app.detail2.ViewState
import app.dialog.ScreenViewModel
import app.expedition.CardLoadEvent
import app.expedition.CardViewModel
import app.expedition.ExpeditionState
import app.order.StockViewModel
import app.repository.CountRepository
import app.repository.MetricsRepository
import app.repository.ProductCategoryRepository
import app.repository.ProductFilterRepository
import app.repository.ProductSearchRepository
import app.repository.SessionRepository
import app.result.CardViewModel as ResultCardViewModel
import app.store.StoreViewModel
import app.store.cart.CartItemViewModel
import app.store.invoice.ItemViewModel
import app.store2.CartViewModel
import app.store2.StoreCartEvent
import app.store2.StoreCartState
import app.store2.StoreCheckoutEvent
import app.store3.StoreOrderViewModel
import app.ui.home.HomeViewModel
import checkout.OrderCancelState
import checkout.OrderCancelViewModel
import checkout.StoreCheckoutState
import chatlist.ChatRoomViewModel
import di.definition.BeanRequest
import org.koin.core.instance.FactoryInstanceFactory as BeanFactoryEntry
import org.koin.core.instance.SingleInstanceFactory as SingleBeanEntry
import org.koin.core.module.Module
import app.scopes.QualifierHolder
import store.products.ProductsViewModel
import sections.StoreHomeState
import sections.StoreHomeStatusFlags
import sections.StoreHomeViewModel
import store.address.ChatViewModel
import store.api.CartApi
import store.api.CustomerAddressApi
import store.api.OrderApi
import store.api.ProductApi
import store.api.ShipmentApi
import store.api.StoreMiscApi
import store.cancel.AttendanceItem
import store.cancel.CancelState
import store.cancel.CancelViewModel
import store.search.ProductSearchViewModel as SearchViewModel

// Bean kind passed to BeanRequest: 1 registers a single instance, 2 a factory.
class ModuleFactory(private val kind: Int) : (Any?) -> Any? {
    /**
     * Dispatches on [kind], which is fixed at construction. Kinds 0 and 1 register beans into a
     * Koin module and return Unit. Every other kind casts input to a state type and returns a
     * copy with only status replaced. A cast to the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        // The when ends in else, so every Int matches. A kind outside 0..28, including a negative
        // one, falls to the StoreOrderState branch rather than failing.
        when (kind) {
            // Every entry in this block takes the same three steps: wrap a BeanRequest in a
            // SingleBeanEntry, index it under its primary type, then mark it eager only when the
            // flag read below is set.
            0 -> {
                // Throws unless the caller passes a Koin module.
                val storeModule = input as Module
                // Fetched once and passed as the first argument of all twelve requests, so every
                // bean here carries the same qualifier value.
                val rootQualifier = QualifierHolder.rootQualifier
                // The BeanDefinitions index does not follow position. CartApi uses 20 and the next
                // three APIs use 26 to 28, so when moving or adding an entry, keep each type
                // paired with its own index.
                val cartApi = SingleBeanEntry(
                    BeanRequest(rootQualifier, CartApi::class, null, BeanDefinitions(20), 1)
                )
                storeModule.indexPrimaryType(cartApi)
                // Read once for the whole block. Each single entry is registered first and is also
                // made eager only when this flag is set.
                val createdAtStart = ModuleFlags.createdAtStart(storeModule)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(cartApi)
                }
                val customerAddressApi = SingleBeanEntry(
                    BeanRequest(rootQualifier, CustomerAddressApi::class, null, BeanDefinitions(26), 1)
                )
                storeModule.indexPrimaryType(customerAddressApi)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(customerAddressApi)
                }
                val orderApi = SingleBeanEntry(
                    BeanRequest(rootQualifier, OrderApi::class, null, BeanDefinitions(27), 1)
                )
                storeModule.indexPrimaryType(orderApi)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(orderApi)
                }
                val productApi = SingleBeanEntry(
                    BeanRequest(rootQualifier, ProductApi::class, null, BeanDefinitions(28), 1)
                )
                storeModule.indexPrimaryType(productApi)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(productApi)
                }
                // ShipmentApi and StoreMiscApi take their definition from ApiDefinitions, indices
                // 1 and 0, instead of BeanDefinitions, but follow the same index-then-eager steps.
                val shipmentApi = SingleBeanEntry(
                    BeanRequest(rootQualifier, ShipmentApi::class, null, ApiDefinitions(1), 1)
                )
                storeModule.indexPrimaryType(shipmentApi)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(shipmentApi)
                }
                val storeMiscApi = SingleBeanEntry(
                    BeanRequest(rootQualifier, StoreMiscApi::class, null, ApiDefinitions(0), 1)
                )
                storeModule.indexPrimaryType(storeMiscApi)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(storeMiscApi)
                }
                // The repositories follow the APIs with the same pattern. CountRepository through
                // ProductFilterRepository use BeanDefinitions 0 to 3 in order.
                val countRepository = SingleBeanEntry(
                    BeanRequest(rootQualifier, CountRepository::class, null, BeanDefinitions(0), 1)
                )
                storeModule.indexPrimaryType(countRepository)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(countRepository)
                }
                val metricsRepository = SingleBeanEntry(
                    BeanRequest(rootQualifier, MetricsRepository::class, null, BeanDefinitions(1), 1)
                )
                storeModule.indexPrimaryType(metricsRepository)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(metricsRepository)
                }
                val productCategoryRepository = SingleBeanEntry(
                    BeanRequest(rootQualifier, ProductCategoryRepository::class, null, BeanDefinitions(2), 1)
                )
                storeModule.indexPrimaryType(productCategoryRepository)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(productCategoryRepository)
                }
                val productFilterRepository = SingleBeanEntry(
                    BeanRequest(rootQualifier, ProductFilterRepository::class, null, BeanDefinitions(3), 1)
                )
                storeModule.indexPrimaryType(productFilterRepository)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(productFilterRepository)
                }
                // ProductSearchRepository and SessionRepository use 24 and 25. No BeanDefinitions
                // index used by the single entries here is reused by the factory entries of kind
                // 1.
                val productSearchRepository = SingleBeanEntry(
                    BeanRequest(rootQualifier, ProductSearchRepository::class, null, BeanDefinitions(24), 1)
                )
                storeModule.indexPrimaryType(productSearchRepository)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(productSearchRepository)
                }
                val sessionRepository = SingleBeanEntry(
                    BeanRequest(rootQualifier, SessionRepository::class, null, BeanDefinitions(25), 1)
                )
                storeModule.indexPrimaryType(sessionRepository)
                if (createdAtStart) {
                    storeModule.prepareForCreationAtStart(sessionRepository)
                }
                // Returns Unit rather than the module, so callers observe the registrations only
                // through the module they passed in.
                return Unit
            }

            // View model entries are registered without any createdAtStart check, so they are
            // never made eager here.
            1 -> {
                // Same Koin module cast as kind 0, with the same root qualifier value fetched
                // next.
                val viewModelModule = input as Module
                val rootQualifier = QualifierHolder.rootQualifier
                // A Koin FactoryInstanceFactory, aliased here as BeanFactoryEntry, creates a new
                // view model on each request instead of keeping one as the single entries of kind
                // 0 do.
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, CartViewModel::class, null, BeanDefinitions(4), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(
                        BeanRequest(rootQualifier, OrderCancelViewModel::class, null, BeanDefinitions(13), 2)
                    )
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, HomeViewModel::class, null, BeanDefinitions(14), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, StoreViewModel::class, null, BeanDefinitions(15), 2))
                )
                // This CardViewModel is the expedition one. The result package's class of the same
                // name is registered separately below under its ResultCardViewModel alias.
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, CardViewModel::class, null, BeanDefinitions(16), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(
                        BeanRequest(rootQualifier, StoreHomeViewModel::class, null, BeanDefinitions(17), 2)
                    )
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(
                        BeanRequest(rootQualifier, ProductsViewModel::class, null, BeanDefinitions(18), 2)
                    )
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, DetailViewModel::class, null, BeanDefinitions(19), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, CancelViewModel::class, null, BeanDefinitions(21), 2))
                )
                // SearchViewModel is the import alias for store.search.ProductSearchViewModel.
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, SearchViewModel::class, null, BeanDefinitions(22), 2))
                )
                // From here the indices drop back to 5 through 12, so list order does not track
                // BeanDefinitions order.
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(
                        BeanRequest(rootQualifier, StoreOrderViewModel::class, null, BeanDefinitions(5), 2)
                    )
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, CartItemViewModel::class, null, BeanDefinitions(6), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, ItemViewModel::class, null, BeanDefinitions(7), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, StockViewModel::class, null, BeanDefinitions(8), 2))
                )
                // A different class from the expedition CardViewModel above, so the two factories
                // are indexed under different primary types.
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(
                        BeanRequest(rootQualifier, ResultCardViewModel::class, null, BeanDefinitions(9), 2)
                    )
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, ScreenViewModel::class, null, BeanDefinitions(10), 2))
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(
                        BeanRequest(rootQualifier, ChatRoomViewModel::class, null, BeanDefinitions(11), 2)
                    )
                )
                viewModelModule.indexPrimaryType(
                    BeanFactoryEntry(BeanRequest(rootQualifier, ChatViewModel::class, null, BeanDefinitions(12), 2))
                )
                // Eighteen factories are indexed in all; like kind 0, this returns Unit.
                return Unit
            }

            // Kinds 2 to 6 all take a StoreCartState. For a state whose status is VIEW, kind 3
            // returns an equal state except that status becomes CLICK.
            2 -> {
                val state = input as StoreCartState
                return state.copy(status = StoreCartEvent.VIEW)
            }

            // Kinds 3, 4 and 6 produce identical results, so swapping one for another changes
            // nothing in the returned state.
            3 -> {
                val state = input as StoreCartState
                return state.copy(status = StoreCartEvent.CLICK)
            }

            4 -> {
                val state = input as StoreCartState
                return state.copy(status = StoreCartEvent.CLICK)
            }

            // Puts a StoreCheckoutEvent value into the same status field that the neighbouring
            // kinds fill with StoreCartEvent values, so that field's declared type must accept
            // both.
            5 -> {
                val state = input as StoreCartState
                return state.copy(status = StoreCheckoutEvent.INSTANCE)
            }

            6 -> {
                val state = input as StoreCartState
                return state.copy(status = StoreCartEvent.CLICK)
            }

            // Expedition states go through withStatus rather than copy; which fields withStatus
            // changes is decided by ExpeditionState, not here.
            7 -> {
                val state = input as ExpeditionState
                return state.withStatus(CardLoadEvent.RETRY)
            }

            8 -> {
                val state = input as ExpeditionState
                return state.withStatus(CardLoadEvent.INSTANCE)
            }

            // Kinds 9 and 10 set a StoreHomeState's status to LOADED or ERROR and leave every
            // other field as copy keeps it.
            9 -> {
                val state = input as StoreHomeState
                return state.copy(status = StoreHomeStatusFlags.LOADED)
            }

            10 -> {
                val state = input as StoreHomeState
                return state.copy(status = StoreHomeStatusFlags.ERROR)
            }

            // Kinds 11, 12 and 13 set a CancelState's status to INITIAL, LOADED and FAILED
            // respectively.
            11 -> {
                val state = input as CancelState
                return state.copy(status = AttendanceItem.INITIAL)
            }

            12 -> {
                val state = input as CancelState
                return state.copy(status = AttendanceItem.LOADED)
            }

            13 -> {
                val state = input as CancelState
                return state.copy(status = AttendanceItem.FAILED)
            }

            // Kinds 14 to 25 all act on StoreCheckoutState with OrderCancelState values. Kinds 14,
            // 16, 18 and 22 set LOADED, 24 sets FAILED, and 15, 17, 19, 20, 21, 23 and 25 set
            // INITIAL.
            14 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.LOADED)
            }

            15 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.INITIAL)
            }

            16 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.LOADED)
            }

            17 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.INITIAL)
            }

            18 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.LOADED)
            }

            19 -> {
                val state = input as StoreCheckoutState
                return state.copy(
                    status = OrderCancelState.INITIAL
                )
            }

            // Kinds 19, 20 and 21 give the same result; only the kind number differs.
            20 -> {
                val state = input as StoreCheckoutState
                return state.copy(
                    status = OrderCancelState.INITIAL
                )
            }

            21 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.INITIAL)
            }

            22 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.LOADED)
            }

            23 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.INITIAL)
            }

            // The only checkout kind that sets FAILED.
            24 -> {
                val state = input as StoreCheckoutState
                return state.copy(status = OrderCancelState.FAILED)
            }

            25 -> {
                val state = input as StoreCheckoutState
                return state.copy(
                    status = OrderCancelState.INITIAL
                )
            }

            // Kinds 26, 27 and 28 set a StoreOrderState's status to SECOND, FIRST and THIRD. The
            // order of kind numbers does not follow the constant names.
            26 -> {
                val state = input as StoreOrderState
                return state.copy(status = ViewState.SECOND)
            }

            27 -> {
                val state = input as StoreOrderState
                return state.copy(status = ViewState.FIRST)
            }

            28 -> {
                val state = input as StoreOrderState
                return state.copy(status = ViewState.THIRD)
            }

            else -> {
                // Any kind not matched above, for example 29 or -1, lands here and behaves exactly
                // like kind 27, returning status FIRST. Input that is not a StoreOrderState
                // throws.
                val state = input as StoreOrderState
                return state.copy(status = ViewState.FIRST)
            }
        }
    }
}
