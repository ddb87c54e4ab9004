/*
 * Applies a state reducer to an MviViewModel: the reducer maps the current _state value to a new
 * UiState, which a compare-and-set loop then stores, finishing with Unit without suspending.
 */
package app.mvi;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.once.UiState;

import symbols.CreateAddressEvent;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

final public class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final Function1 reducer;
	public final MviViewModel viewModel;

	public StateUpdateCoroutine(Function1 reducer, MviViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.reducer = reducer;
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each start copies the reducer and view model into a new instance bound to the given
		// continuation.
		return new StateUpdateCoroutine(reducer, viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((StateUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		X1_2.l(result);
		MviViewModel viewModel = this.viewModel;
		Object currentState = ((MutableStateFlow) viewModel._state).getValue();
		// The reducer runs once, on the value read here; the loop below retries only the store, so
		// a retry writes this same newState.
		UiState newState = (UiState) reducer.invoke(currentState);
		MutableStateFlow atomicReference = viewModel._state;
		Object expected;
		Object update;
		// Compare-and-set loop; null values are stored as the NULL marker.
		do {
			Object currentValue = ((MutableStateFlow) atomicReference).getValue();
			UiState oldValue = (UiState) currentValue;
			// Expected is re-read on every pass, so the compare-and-set succeeds once no other
			// writer has changed the value between this read and the swap.
			expected = CreateAddressEvent.NULL;
			if (currentValue != null) {
				expected = currentValue;
			}
			update = CreateAddressEvent.NULL;
			if (newState != null) {
				update = newState;
			}
		} while (!((MutableStateFlow) atomicReference).compareAndSet(expected, update));
		return Unit.INSTANCE;
	}
}
