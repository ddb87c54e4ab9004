/*
 * Applies one loaded DataResult to the match-videos screen as a Kotlin coroutine body. On Success
 * the list goes to the fragment's ListAdapter, on Error a non-null message is shown as a toast,
 * and any other result type throws. Afterwards the pull-to-refresh spinner is turned off if the
 * fragment is still added. Every step rereads screenScope.fragment and skips its UI work when it
 * is null, because ScreenScope.detach clears that field.
 */
package app.match.videos;

import errors.NoWhenBranchException;

import kotlin.Unit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.core.domain.DataResult;

import work.AppUtils;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import fg.h_2;


public final class ApplyListResultSuspend extends h_2 implements Function2<Object, Object, Object> {
    public final DataResult $result;
    public final ScreenScope $screenScope;

    public ApplyListResultSuspend(DataResult dataResult, ScreenScope screenScope, Continuation continuation) {
        super(2, continuation);
        this.$result = dataResult;
        this.$screenScope = screenScope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy keeps the captured result and scope and takes only the new continuation;
        // invoke below then runs the copy with Unit.
        return new ApplyListResultSuspend(this.$result, this.$screenScope, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyListResultSuspend) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);
        DataResult dataResult = this.$result;
        ScreenScope screenScope = this.$screenScope;
        if (dataResult instanceof DataResult.Success) {
            List list = (List) ((DataResult.Success) dataResult).getData();
            // A Success with null data returns here, before the refresh step at the end, so the
            // spinner state is left untouched.
            if (list == null) {
                return Unit.INSTANCE;
            }
            District district = screenScope.fragment;
            if (district != null) {
                // The cast holds because the shown code sets ScreenScope.fragment only to a
                // MatchVideosFragment or to null; a null adapter skips the submit.
                ListAdapter adapter = ((MatchVideosFragment) district).adapter;
                if (adapter != null) {
                    adapter.submitList(list);
                }
            }
        } else {
            if (!(dataResult instanceof DataResult.Error)) {
                throw new NoWhenBranchException(5);
            }
            District district = screenScope.fragment;
            if (district != null) {
                String message = ((DataResult.Error) dataResult).getMessage();
                Fragment fragment = (MatchVideosFragment) district;
                // A null message, or a fragment no longer attached to a Context, shows nothing.
                if (message != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AppUtils.showToast(0, context, message);
                    }
                }
            }
        }
        // Stop the pull-to-refresh indicator while the screen is still attached
        District district = screenScope.fragment;
        if (district != null) {
            MatchVideosFragment fragment = (MatchVideosFragment) district;
            if (fragment.isAdded()) {
                fragment.getBinding().refresher.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
