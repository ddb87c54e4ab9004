/*
 * Coroutine body that calls ContentRepository.like with the response's content id. It then sets a
 * StateReducer on ShortVideoViewModel, built from that response with argument 0.
 */
package app.shortvideo;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.model.ContentRepository;
import dbl.play.model.shortvideo.ShortVideoDetailResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LikeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortVideoDetailResponse response;
    public final ShortVideoViewModel state;

    public LikeCoroutine(ShortVideoDetailResponse response, Continuation continuation, ShortVideoViewModel state) {
        super(2, continuation);
        this.response = response;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LikeCoroutine(response, continuation, state);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs its invokeSuspend with Unit.
        // It returns Unit rather than that call's result.
        LikeCoroutine instance = (LikeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.l(result);
        ShortVideoDetailResponse response = this.response;
        // The like call runs before the state update, so if it throws, the state is left
        // unchanged.
        ContentRepository.like(response.getContentId());
        // UnlikeCoroutine builds the same reducer with 2 in place of 0.
        StateReducer reducer = new StateReducer(response, 0);
        state.setState(reducer);
        return Unit.INSTANCE;
    }

}
