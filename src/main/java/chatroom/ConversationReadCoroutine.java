package chatroom;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scrolls smoothly, not at once like the other coroutines, and then clears shouldRefresh.
 */
public final class ConversationReadCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {

    public final ChatRoomFragment viewModel;

    public ConversationReadCoroutine(final ChatRoomFragment viewModel, final Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ConversationReadCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw if p1 is not a CoroutineScope or p2 is not a Continuation.
        return ((ConversationReadCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);
        ChatRoomFragment viewModel = this.viewModel;
        // smoothScrollToPosition only starts the animation, so the flag below is cleared while the
        // list may still be moving.
        viewModel.getBinding().chatroomList.smoothScrollToPosition(0);
        // The reset happens on every run, regardless of how many items the list holds.
        viewModel.shouldRefresh = false;
        return Unit.INSTANCE;
    }
}
