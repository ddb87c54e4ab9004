/*
 * Coroutine body that shows a toast on ShortVideoDetailActivity by passing a fixed resource number
 * to AppUtils.showToast.
 */
package app.shortvideo;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.ui.match.detail.shortVideo.detail.ShortVideoDetailActivity;

import work.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShortVideoDetailActivity activity;

    public ShowToastSuspend(ShortVideoDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowToastSuspend(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke makes a new instance bound to the given continuation and runs invokeSuspend
        // with Unit right away. invokeSuspend never suspends, so returning Unit afterwards is the
        // whole result.
        ShowToastSuspend instance = (ShowToastSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        X1_2.l(result);
        AppUtils.showToast(activity, 2131951861);
        return Unit.INSTANCE;
    }

}
