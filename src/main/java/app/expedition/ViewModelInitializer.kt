/*
 * Builds a view model for a fragment through AppUtils.createViewModel and chooses the class by an
 * integer index, so one initializer type serves many screens. Every branch takes the view model
 * store from the owner held by ownerProducer, the fragment's default creation extras and a scope
 * from DateFormatUtil.getQualifier. It passes null in the fourth slot and forwards parameters
 * unchanged. ExpeditionsFragment uses index 0 with a CartContextProvider. The result is cast back
 * to T, so the caller's type argument and later cast must match the class the index picks.
 */
package app.expedition

import androidx.fragment.app.Fragment
import app.dispatch3.DateFormatUtil
import app.store.address.AddressViewModel
import app.store.bank.BankViewModel
import app.store.cart.CartViewModel
import app.store.checkout.CheckoutViewModel
import app.store3.StoreOrderViewModel
import app.ui.home.HomeViewModel
import app.store.invoice.InvoiceViewModel
import app.store.order.OrderViewModel
import app.store.payment.PaymentViewModel
import app.store.product.ProductViewModel
import app.store.review.ReviewViewModel
import app.store.search.SearchViewModel
import app.store.shop.ShopViewModel
import app.store2.CartContextProvider
import app.util2.AppUtils
import kotlin.jvm.internal.Lambda

// Resolves a fragment-scoped view model; index selects which view model class is created.
class ViewModelInitializer<T>(
    @JvmField val thisViewModel: Fragment,
    @JvmField val ownerProducer: () -> Any?,
    @JvmField val parameters: () -> Any?,
    @JvmField val index: Int
) : Lambda<T>(0), () -> T {

    /**
     * The cast to T is unchecked because generic types are erased, so a wrong index fails only
     * later, where the caller casts the result. For example, ExpeditionsFragment's viewModel
     * getter casts to CardViewModel and throws ClassCastException there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        // Indexes 0 through 12 each map to one class. Every other value, including negatives and
        // anything above 12, falls to the else branch.
        return when (index) {
            0 -> {
                // ownerProducer is cast rather than invoked, so any function that is not a
                // CartContextProvider throws ClassCastException here. The store comes from that
                // provider's owner field.
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                // These extras and the scope below come from the fragment held in thisViewModel,
                // not from the owner that supplied the store, so the two may be different objects.
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The qualifier is computed again on every invoke, not cached in this initializer.
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = CardViewModel::class
                // The null fourth argument and the parameters function pass straight through, and
                // this call shape repeats in every branch; only the class literal changes.
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            // Index 1 follows the same steps as index 0 and yields an AddressViewModel stored
            // under the same owner's store.
            1 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = AddressViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            2 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = BankViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            3 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = CartViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            // Example: an initializer built with index 4 reaches this branch and returns a
            // CheckoutViewModel, so its caller must cast the result to CheckoutViewModel.
            4 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = CheckoutViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            5 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = StoreOrderViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            // Index 6 builds a HomeViewModel. It still requires a CartContextProvider as
            // ownerProducer, like every other branch.
            6 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = HomeViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            7 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = InvoiceViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            8 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = OrderViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            9 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = PaymentViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            10 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = ProductViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            11 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = ReviewViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            // 12 is the highest explicit index. A new view model needs a fresh number in a new
            // branch above else, because renumbering would change what existing callers with a
            // given index receive.
            12 -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = SearchViewModel::class
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
            else -> {
                val viewModelStore = (ownerProducer as CartContextProvider).owner.viewModelStore
                val fragment = thisViewModel
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = DateFormatUtil.getQualifier(fragment)
                val viewModelClass = ShopViewModel::class
                // Same call as the other branches; the value of the whole when expression becomes
                // the result of invoke after the cast to T.
                AppUtils.createViewModel(viewModelClass, viewModelStore, defaultViewModelCreationExtras, null, scope, parameters)
            }
        } as T
    }
}
