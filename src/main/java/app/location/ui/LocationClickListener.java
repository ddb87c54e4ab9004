/*
 * Click handler that gets a LocationStateViewModel through the sheet's lazy holder. Depending on
 * the actionType fixed at construction, it either sets a save event or launches the
 * select-location coroutine.
 */
package app.location.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;

public final class LocationClickListener implements View.OnClickListener {
    public final int actionType;
    public final SelectLocationBottomSheet viewModel;

    public LocationClickListener(SelectLocationBottomSheet selectLocationBottomSheet, int actionType) {
        this.actionType = actionType;
        this.viewModel = selectLocationBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 sends LocationSavedEvent to the view model; any other actionType launches
        // SelectLocationSuspend instead.
        switch (this.actionType) {
            case 0:
                ((LocationStateViewModel) ((Lazy) this.viewModel.viewModelLazy).getValue()).setEvent(LocationSavedEvent.INSTANCE);
                return;
            default:
                LocationStateViewModel locationStateViewModel = (LocationStateViewModel) ((Lazy) this.viewModel.viewModelLazy).getValue();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(locationStateViewModel), new SelectLocationSuspend(locationStateViewModel, null));
                return;
        }
    }
}
