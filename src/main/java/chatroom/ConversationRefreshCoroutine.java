package chatroom;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatRoomFragment viewModel;

    public ConversationRefreshCoroutine(ChatRoomFragment viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Makes a new instance around the same fragment for the given continuation.
        return new ConversationRefreshCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConversationRefreshCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);

        // The binding is fetched when the body runs, so it reflects the fragment's binding at that
        // moment.
        this.viewModel.getBinding().chatroomList.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
