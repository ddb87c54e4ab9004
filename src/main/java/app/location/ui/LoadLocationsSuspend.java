/*
 * Runs loadLocations once as a resumable step: invoke gets a fresh instance from create and starts
 * invokeSuspend, which calls loadLocations under label 0; a later resume arrives with label 1 and
 * only returns Unit.
 */
package app.location.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs loadLocations on the view model; it suspends while the repository
 * answers.
 */
public final class LoadLocationsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationStateViewModel viewModel;
    /**
     * 0 until loadLocations has been called, 1 afterwards, so a resume never calls it twice.
     */
    private int label;

    public LoadLocationsSuspend(LocationStateViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadLocationsSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a new copy from create, so a label is never shared between
        // launches.
        return ((LoadLocationsSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows its failure here, before the label is looked at.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = LoadLocationsSuspendKt.loadLocations(viewModel, this);
            // Passing the suspension marker up makes the caller wait; the coroutine later resumes
            // here with label 1.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
