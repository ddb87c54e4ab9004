/*
 * Refresh handler shared by store, payment and expedition screens. kind chooses which fragment
 * class the held fragment is cast to and which reload runs. Most branches reach the screen's view
 * model and either call one of its load methods or launch a loading block in the view model's
 * coroutine scope, so that work is cancelled when the view model is cleared. The paged lists
 * (orders, products and search) first reset their scroll listener and then ask for page 1.
 */
package app.store2;

import androidx.lifecycle.ViewModelKt;

import refresh.RefreshListener;

import app.mvi.MviDialogFragment;
import app.expedition.CardViewModel;
import app.expedition.ExpeditionsFragment;
import app.expedition.LoadServicesCoroutineKt;
import app.detail2.StoreOrderFragment;
import app.dialog.PaymentFragment;
import app.dialog.ScreenViewModel;
import app.dialog.StorePaymentLoader;
import app.order.StoreProductFragment;
import app.paging.EndlessScrollListener;
import app.repository.ProductsParams;
import app.result.ShippingAddressFragment;
import app.store3.StoreOrdersFragment;
import app.store.invoice.InvoiceFragment;
import app.store.invoice.ItemViewModel;
import app.store.invoice.LoadInvoiceContinuation;
import checkout.StoreCheckoutFragment;
import chatlist.ChatRoomViewModel;
import chatlist.LoadPaymentMethodsCoroutine;
import chatlist.StorePaymentMethodsFragment;
import sections.LoadStoreHomeJob;
import sections.StoreHomeFragment;
import sections.StoreHomeViewModel;
import store.products.ProductsViewModel;
import store.products.StoreProductsFragment;
import store.search.StoreProductSearchFragment;
import store.search.ProductSearchViewModel;
import coroutines.CoroutineLauncher;
import kotlin.Lazy;

public final class StoreActionTask implements RefreshListener {
    // Selects which screen this refresh listener reloads.
    public final int kind;
    public final MviDialogFragment fragment;

    /**
     * kind must match the fragment's concrete class. onRefresh casts without checking, so a
     * mismatch throws ClassCastException on the first refresh.
     */
    public StoreActionTask(MviDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        MviDialogFragment target = this.fragment;
        switch (this.kind) {
            case 0:
                StoreCartFragment cartFragment = (StoreCartFragment) target;
                StoreCartFragment.Companion cartCompanion = StoreCartFragment.Companion;
                CartViewModel viewModel = cartFragment.getViewModel();
                viewModel.getClass();
                // Reloads the cart by running CartItemsLoader in the cart view model's scope. The
                // same launch shape, with null as the second argument and 3 as the last, is used
                // by every coroutine branch below.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new CartItemsLoader(viewModel), 3);
                return;
            case 1:
                ExpeditionsFragment expeditionsFragment = (ExpeditionsFragment) target;
                ExpeditionsFragment.Companion expeditionsCompanion = ExpeditionsFragment.Companion;
                // The view model comes from the fragment's Lazy holder, so reading it here creates
                // the view model if the fragment has not used it yet.
                CardViewModel cardViewModel = (CardViewModel) ((Lazy) expeditionsFragment.viewModelLazy).getValue();
                cardViewModel.getClass();
                // Unlike the other coroutine branches, the block here is a lambda that calls
                // loadServices with the launcher's continuation and ignores its scope parameter.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(cardViewModel), null, (scope, continuation) -> LoadServicesCoroutineKt.loadServices(cardViewModel, continuation), 3);
                return;
            case 2:
                StoreHomeFragment storeHomeFragment = (StoreHomeFragment) target;
                StoreHomeFragment.Companion homeCompanion = StoreHomeFragment.Companion;
                StoreHomeViewModel homeViewModel = (StoreHomeViewModel) ((Lazy) storeHomeFragment.viewModelLazy).getValue();
                homeViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, new LoadStoreHomeJob(homeViewModel, null), 3);
                return;
            case 3:
                StoreCheckoutFragment storeCheckoutFragment = (StoreCheckoutFragment) target;
                StoreCheckoutFragment.Companion checkoutCompanion = StoreCheckoutFragment.Companion;
                storeCheckoutFragment.getViewModel().cancelOrder();
                return;
            case 4:
                StoreOrderFragment storeOrderFragment = (StoreOrderFragment) target;
                StoreOrderFragment.Companion orderCompanion = StoreOrderFragment.Companion;
                storeOrderFragment.getViewModel().loadOrder();
                return;
            case 5:
                InvoiceFragment invoiceFragment = (InvoiceFragment) target;
                InvoiceFragment.Companion invoiceCompanion = InvoiceFragment.Companion;
                ItemViewModel itemViewModel = invoiceFragment.getViewModel();
                itemViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(itemViewModel), null, new LoadInvoiceContinuation(itemViewModel, null), 3);
                return;
            case 6:
                StoreOrdersFragment ordersFragment = (StoreOrdersFragment) target;
                // The scroll listener may be null, and then only the load runs. Resetting it
                // before loading page 1 keeps its paging state in step with the list starting
                // over.
                EndlessScrollListener endlessScrollListener = ordersFragment.scrollListener;
                if (endlessScrollListener != null) {
                    endlessScrollListener.reset();
                }
                ordersFragment.getViewModel().loadOrders(1);
                return;
            case 7:
                PaymentFragment paymentFragment = (PaymentFragment) target;
                PaymentFragment.Companion paymentCompanion = PaymentFragment.Companion;
                ScreenViewModel screenViewModel = (ScreenViewModel) ((Lazy) paymentFragment.viewModelLazy).getValue();
                screenViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(screenViewModel), null, new StorePaymentLoader(screenViewModel, null), 3);
                return;
            case 8:
                StorePaymentMethodsFragment paymentMethodsFragment = (StorePaymentMethodsFragment) target;
                StorePaymentMethodsFragment.Companion paymentMethodsCompanion = StorePaymentMethodsFragment.Companion;
                ChatRoomViewModel chatRoomViewModel = paymentMethodsFragment.getViewModel();
                chatRoomViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatRoomViewModel), null, new LoadPaymentMethodsCoroutine(chatRoomViewModel, null), 3);
                return;
            case 9:
                StoreProductFragment productFragment = (StoreProductFragment) target;
                StoreProductFragment.Companion productCompanion = StoreProductFragment.Companion;
                productFragment.getViewModel().launchCollectors();
                return;
            case 10:
                StoreProductsFragment productsFragment = (StoreProductsFragment) target;
                EndlessScrollListener productsScrollListener = productsFragment.pagingScrollListener;
                if (productsScrollListener != null) {
                    productsScrollListener.reset();
                }
                ProductsViewModel productsViewModel = productsFragment.getViewModel();
                ProductsParams filter = productsViewModel.getCurrentFilter();
                // Reloads with the current filter's type, keyword, sort and order kept. The source
                // id is taken from the view model, and the last argument is set to 1, the same
                // first-page value the other paged branches pass.
                productsViewModel.load(filter.copy(productsViewModel.sourceId, filter.getTypeId(), filter.getKeyword(), filter.getSortBy(), filter.getOrderBy(), 1));
                return;
            case 11:
                StoreProductSearchFragment searchFragment = (StoreProductSearchFragment) target;
                EndlessScrollListener searchScrollListener = searchFragment.scrollListener;
                if (searchScrollListener != null) {
                    searchScrollListener.reset();
                }
                ((ProductSearchViewModel) ((Lazy) searchFragment.viewModelLazy).getValue()).loadPage(1);
                return;
            // Reached by every kind above 11 and by any negative kind, not just by one value.
            default:
                ShippingAddressFragment addressFragment = (ShippingAddressFragment) target;
                ShippingAddressFragment.Companion addressCompanion = ShippingAddressFragment.Companion;
                addressFragment.getViewModel().load();
                return;
        }
    }
}
