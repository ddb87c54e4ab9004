/*
 * Coroutine body that publishes one UI event from an MviViewModel: it wraps the event in a
 * LatchedValue, sets it on the view model's _event holder, and completes with Unit without
 * suspending.
 */
package app.mvi;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.once.LatchedValue;
import app.once.UiEvent;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

final public class EventEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final MviViewModel viewModel;
	public final UiEvent event;

	public EventEmitCoroutine(MviViewModel viewModel, UiEvent event, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.event = event;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each start gets a fresh instance that shares the same view model and event but is bound
		// to the new continuation.
		return new EventEmitCoroutine(viewModel, event, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Runs the new instance right away with Unit as its resumed value.
		return ((EventEmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		X1_2.l(result);
		viewModel._event.setValue(new LatchedValue(event));
		return Unit.INSTANCE;
	}
}
