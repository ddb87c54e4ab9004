/*
 * Creates a view model whose class and owning store are chosen by index, for use as a lazy
 * initializer. ownerProducer must be a CartContextProvider: indices 0, 4, 5 and 6 invoke it and
 * use the returned ViewModelStoreOwner, while 1, 2, 3 and any other value read the store of its
 * fragment property. Creation extras and the factory always come from the fragment passed here,
 * whichever store is used.
 */
package app.store2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.dispatch3.DateFormatUtil
import app.store.StoreViewModel
import app.util2.AppUtils
import kotlin.jvm.internal.Lambda
import sections.StoreHomeViewModel as FetchInboxSummaryState
import store.search.LoadedState

// Resolves the view model selected by index for the given fragment.
class ViewModelInitializer(
    val fragment: Fragment,
    val ownerProducer: () -> Any,
    val index: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * An ownerProducer of another type fails its cast with ClassCastException, as does an invoked
     * owner that is not a ViewModelStoreOwner.
     */
    override operator fun invoke(): Any {
        return when (index) {
            // Used by StoreCartFragment.cartViewModel: StoreViewModel in the store of whatever
            // owner the provider returns.
            0 -> {
                val ctx = (ownerProducer as CartContextProvider).invoke() as ViewModelStoreOwner
                val owner = ctx.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(StoreViewModel::class, owner, extras, null, factory, null)
            }
            // Used by StoreCartFragment.viewModel: CartViewModel in the store of the provider's
            // fragment, not of the owner it would return.
            1 -> {
                val ctx = (ownerProducer as CartContextProvider).fragment
                val owner = ctx.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(CartViewModel::class, owner, extras, null, factory, null)
            }
            2 -> {
                val ctx = (ownerProducer as CartContextProvider).fragment
                val owner = ctx.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(StoreViewModel::class, owner, extras, null, factory, null)
            }
            // Creates FetchInboxSummaryState, the alias imported for sections.StoreHomeViewModel.
            3 -> {
                val ctx = (ownerProducer as CartContextProvider).fragment
                val owner = ctx.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(FetchInboxSummaryState::class, owner, extras, null, factory, null)
            }
            // Cases 4, 5 and 6 build the same StoreViewModel from the invoked owner as case 0.
            4 -> {
                val savedState = (ownerProducer as CartContextProvider).invoke() as ViewModelStoreOwner
                val owner = savedState.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(StoreViewModel::class, owner, extras, null, factory, null)
            }
            5 -> {
                val savedState = (ownerProducer as CartContextProvider).invoke() as ViewModelStoreOwner
                val owner = savedState.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(StoreViewModel::class, owner, extras, null, factory, null)
            }
            6 -> {
                val savedState = (ownerProducer as CartContextProvider).invoke() as ViewModelStoreOwner
                val owner = savedState.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(StoreViewModel::class, owner, extras, null, factory, null)
            }
            else -> {
                val ctx = (ownerProducer as CartContextProvider).fragment
                val owner = ctx.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val factory = DateFormatUtil.getScope(fragment)
                AppUtils.createViewModel(LoadedState::class, owner, extras, null, factory, null)
            }
        }
    }
}
