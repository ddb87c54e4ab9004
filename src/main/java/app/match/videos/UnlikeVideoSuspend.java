package app.match.videos;

import Zf.o_2;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.model.video.VideoRepositoryLegacy;

import app.coroutine.context.e_2;

import app.coroutine.a_2;

import fg.h_2;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block that unlikes one video by id. It calls the repository directly and never returns
 * the suspended marker.
 */
public final class UnlikeVideoSuspend extends h_2 implements Function2 {
    public final String $videoId;

    public UnlikeVideoSuspend(String videoId, e_2 continuation) {
        super(2, continuation);
        this.$videoId = videoId;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        // Each run gets a new instance that carries only the video id.
        return new UnlikeVideoSuspend(this.$videoId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnlikeVideoSuspend) create(scope, (e_2) continuation)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        X1_2.l(result);
        VideoRepositoryLegacy.unlike(this.$videoId);
        return o_2.a;
    }
}
