/*
 * View model for an item's shipment state. It starts from null content and Empty.First, stores the
 * item ID and repository, and then launches shipmentLoadCoroutine in viewModelScope, so loading
 * begins at construction.
 */
package app.ui.home;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;
import app.repository.CountRepository;

import coroutines.CoroutineLauncher;

public final class HomeViewModel extends MviViewModel<StoreShipmentState, app.once.UiEvent> {
    public final long itemId;
    public final CountRepository source;

    public HomeViewModel(long itemId2, CountRepository source2) {
       super(new StoreShipmentState(null, Empty.First));


        this.itemId = itemId2;
        this.source = source2;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, ShipmentLoadCoroutineKt.shipmentLoadCoroutine(this), 3);
    }
}
