/*
 * Base screen that, once created, observes its view model's state and event streams for as long as
 * its lifecycle allows.
 */
package app.mvi;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.once.UiEvent;
import app.once.UiState;

public abstract class StateActivity extends ViewModelActivity {

	public abstract MviViewModel getViewModel();

	public abstract void renderState(UiEvent uiEvent);

	public abstract void handleEvent(UiState uiState);

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Both subscriptions come after super.onCreate, so getViewModel must already return a
		// ready view model here.
		LiveData state = getViewModel().getState();
		StateEventConsumer stateConsumer = new StateEventConsumer(this, 0);
		state.observe(this, new ObserverAdapter(0, stateConsumer));
		LiveData event = getViewModel().getEvent();
		StateEventConsumer eventConsumer = new StateEventConsumer(this, 1);
		event.observe(this, new ObserverAdapter(0, eventConsumer));
	}
}
