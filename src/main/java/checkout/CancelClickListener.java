/*
 * Click listener whose kind selects an action on the checkout fragment. Kind 0 shows the cancel
 * sheet for the view model's order and passes a kind-1 CancelAction as its callback. Any other
 * kind launches InvoiceLoadContinuation in the view-model scope.
 */
package checkout;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import store.cancel.OrderCancelSheet;

import coroutines.CoroutineLauncher;

public final class CancelClickListener implements View.OnClickListener{
    public final int kind;

    public final StoreCheckoutFragment owner;

    public CancelClickListener(StoreCheckoutFragment storeCheckoutFragment, int i) {
        this.kind = i;
        this.owner = storeCheckoutFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        StoreCheckoutFragment storeCheckoutFragment = this.owner;
        switch (this.kind) {
            case 0: {
                // The sheet is shown on the parent fragment manager with the tag
                // "store-order-cancel".
                new OrderCancelSheet(storeCheckoutFragment.getViewModel().orderId, new CancelAction(storeCheckoutFragment, 1)).show(storeCheckoutFragment.getParentFragmentManager(), "store-order-cancel");
                return;
            }
            default: {
                OrderCancelViewModel orderCancelViewModel = storeCheckoutFragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(orderCancelViewModel), null, new InvoiceLoadContinuation(orderCancelViewModel, null), 3);
            }
        }
    }
}
