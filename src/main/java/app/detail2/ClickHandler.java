/*
 * Turns a click into a store-order action chosen by a fixed kind number. Kind 0 cancels the order,
 * using the Reason id read from the clicked view's tag. Any other kind asks the screen to open the
 * order's support contact link. Both paths go through the fragment's view model, which owns the
 * coroutine scope and the current state.
 */
package app.detail2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;

import store.cancel.Reason;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 cancels the order and every other value opens the support
     * link.
     */
    public final int kind;
    public final StoreOrderFragment fragment;

    public ClickHandler(StoreOrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StoreOrderFragment owner = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    StoreOrderFragment.Companion shippingAddressFragments = StoreOrderFragment.Companion;
                    DetailViewModel viewModel = owner.getViewModel();
                    viewModel.getClass();
                    // Runs in the view model scope, so the cancel call stops if the view model is
                    // cleared. The clicked view carries the chosen Reason as its tag, as the cancel
                    // sheet's radios do.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new CancelOrderCoroutine(viewModel, ((Reason) view.getTag()).getId(), null), 3);
                    return;
                }
            default:
                {
                    StoreOrderFragment.Companion shippingAddressFragments2 = StoreOrderFragment.Companion;
                    MviViewModel viewModel2 = owner.getViewModel();
                    // No event is sent while no order is loaded or the order has no support link,
                    // so these clicks are ignored until both exist.
                    Order order = ((StoreOrderState) viewModel2.getCurrentState()).order;
                    if (order != null) {
                        String str = order.supportContactLink;
                        if (str != null) {
                            viewModel2.setEvent(new OpenWhatsapp(str));
                        }
                    }
                    return;
                }
        }
    }
}
