package app.mvi;

import android.os.Bundle;

import androidx.lifecycle.N_2;

import app.callback3.AddressLoadedEvent;
import app.once.UiEvent;
import app.once.UiState;

public abstract class StateActivity extends AddressLoadedEvent {

	public abstract MviViewModel getViewModel();

	public abstract void renderState(UiState uiState);

	public abstract void handleEvent(UiEvent uiEvent);

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		N_2 state = getViewModel().getState();
		StateEventConsumer stateConsumer = new StateEventConsumer(this, 0);
		state.e(this, new StateObserver(0, stateConsumer));
		N_2 event = getViewModel().getEvent();
		StateEventConsumer eventConsumer = new StateEventConsumer(this, 1);
		event.e(this, new StateObserver(0, eventConsumer));
	}
}
