package chatroom;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatRoomFragment viewModel;

    public ConversationLoadCoroutine(ChatRoomFragment viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Builds a fresh instance through create and runs it; p1 must be a CoroutineScope.
        return ((ConversationLoadCoroutine)create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // Builds a new instance on the given continuation that holds the same fragment.
        return new ConversationLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);
        // The binding is read when the body runs, not when the coroutine is created.
        this.viewModel.getBinding().chatroomList.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}
