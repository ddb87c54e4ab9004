/*
 * Click listener for the add-to-cart bottom sheet, with its action picked by the type. Types 0 and
 * 1 set the sheet's view model state with StateReducer types 23 and 24, both from app.detail2.
 * Type 2 launches AddToCartJob in the view model's scope, and any other type checks out. Types
 * from 2 up act only when the view model currently holds a state.
 */
package app.store.cart;

import app.detail2.StateReducer;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import wg.C_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int _swiftLinkType;
    /**
     * The sheet whose view model every branch reads afresh on each click.
     */
    public final AddToCartBottomSheet host;

    public ActionClickListener(AddToCartBottomSheet host, int i) {
        this._swiftLinkType = i;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this._swiftLinkType) {
            case 0:
                this.host.getViewModel().setState(new StateReducer(23));
                break;
            case 1:
                this.host.getViewModel().setState(new StateReducer(24));
                break;
            case 2:
                CartItemViewModel cartViewModel = this.host.getViewModel();
                StoreAddToCartState addToCartState = (StoreAddToCartState) cartViewModel.getState().getValue();
                // With a null state the click does nothing.
                if (addToCartState != null) {
                    // The lambda captures the state read above, so the job works on that value
                    // even if the view model's state changes before the job runs.
                    C_2.p(ViewModelKt.getViewModelScope(cartViewModel), null, (scope, continuation) -> AddToCartJobKt.AddToCartJob(cartViewModel, addToCartState, continuation), 3);
                    break;
                }
                break;
            default:
                CartItemViewModel cartViewModel2 = this.host.getViewModel();
                StoreAddToCartState addToCartState2 = (StoreAddToCartState) cartViewModel2.getState().getValue();
                if (addToCartState2 != null) {
                    // Same pattern as type 2, but adds the product and goes on to checkout.
                    cartViewModel2.checkout();
                    break;
                }
                break;
        }
    }
}
