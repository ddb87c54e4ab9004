/*
 * Coroutine body that calls ContentRepository.unlike with the response's content id. It then sets
 * a StateReducer on ShortVideoViewModel, built from that response with argument 2.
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

public final class UnlikeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortVideoDetailResponse response;
    public final ShortVideoViewModel state;

    public UnlikeCoroutine(ShortVideoDetailResponse response, Continuation continuation, ShortVideoViewModel state) {
        super(2, continuation);
        this.response = response;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnlikeCoroutine(response, continuation, state);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Like LikeCoroutine, this builds a fresh instance per call, runs invokeSuspend with Unit
        // and returns Unit rather than that call's result.
        UnlikeCoroutine instance = (UnlikeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.l(result);
        ShortVideoDetailResponse response = this.response;
        // The unlike call runs before the state update, so if it throws, the state is left
        // unchanged.
        ContentRepository.unlike(response.getContentId());
        // The argument 2 here, against 0 in LikeCoroutine, is the only difference between the
        // reducers the two bodies build.
        StateReducer reducer = new StateReducer(response, 2);
        state.setState(reducer);
        return Unit.INSTANCE;
    }

}
