/*
 * Runs fetchResult once as a resumable step: invoke gets a fresh instance from create and starts
 * invokeSuspend, which calls fetchResult while label is 0; a resume after suspension comes back
 * with label 1 and only returns Unit.
 */
package app.order;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs fetchResult for the product's view model; it suspends while the repository
 * answers.
 */
public final class FetchResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StockViewModel viewModel;
    /**
     * 0 until fetchResult is called and 1 afterwards, so a resume never calls it again.
     */
    private int label;

    public FetchResultSuspend(StockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchResultSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new copy from create, so launches never share a label.
        return ((FetchResultSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume that carries a failure rethrows it here, before the label is checked.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = FetchResultSuspendKt.fetchResult(viewModel, this);
            // The suspension marker goes up so the caller waits; the coroutine later resumes here
            // with label 1.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
