package app.mvi;

import app.once.LatchedValue;
import app.once.UiEvent;
import app.once.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a state (kind 0) or a latched event (kind 1) of the view model to its activity. */
final class StateEventConsumer implements Function1<Object, Unit> {

	private final StateActivity activity;
	private final int kind;

	StateEventConsumer(StateActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public Unit invoke(Object value) {
		if (kind == 0) {
			activity.handleEvent((UiState) value);
		} else {
			// An event is rendered only by the first observer that claims it.
			LatchedValue latched = (LatchedValue) value;
			if (latched.claimed.compareAndSet(false, true) && latched.value != null) {
				activity.renderState((UiEvent) latched.value);
			}
		}
		return Unit.INSTANCE;
	}
}
