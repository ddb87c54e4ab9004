package app.mvi;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.callback3.i_2;
import app.once.UiEvent;
import app.once.UiState;

public abstract class StateActivity extends i_2 {

	public abstract MviViewModel getViewModel();

	public abstract void renderState(UiState uiState);

	public abstract void handleEvent(UiEvent uiEvent);

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		LiveData state = getViewModel().getState();
		StateEventConsumer stateConsumer = new StateEventConsumer(this, 0);
		state.observe(this, new StateObserver(0, stateConsumer));
		LiveData event = getViewModel().getEvent();
		StateEventConsumer eventConsumer = new StateEventConsumer(this, 1);
		event.observe(this, new StateObserver(0, eventConsumer));
	}
}
