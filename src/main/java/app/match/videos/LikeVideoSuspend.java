/*
 * Coroutine body that ScreenScope.likeVideo launches to mark one video id as liked through
 * VideoRepositoryLegacy.like. create makes a new instance with the same id and the given
 * continuation, and invoke runs that instance with Unit straight away.
 */
package app.match.videos;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.model.video.VideoRepositoryLegacy;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fg.h_2;

import kotlin.jvm.functions.Function2;

public final class LikeVideoSuspend extends h_2 implements Function2<Object, Object, Object> {
    public final String $videoId;

    public LikeVideoSuspend(String videoId, Continuation continuation) {
        super(2, continuation);
        this.$videoId = videoId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LikeVideoSuspend(this.$videoId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LikeVideoSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);
        // The call's return value is not read, so the launching screen gets no result or error
        // back from this body.
        VideoRepositoryLegacy.like(this.$videoId);
        return Unit.INSTANCE;
    }
}
