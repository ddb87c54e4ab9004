package chatroom;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean forceReload;
    public final MessageListBase viewModel;
    public final ChatRoomFragment fragment;

    public ConversationCheckCoroutine(boolean forceReload, MessageListBase viewModel, ChatRoomFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.forceReload = forceReload;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationCheckCoroutine(this.forceReload, this.viewModel, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        return ((ConversationCheckCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);

        // Without forceReload, viewModel must be a MessageReceived, or the cast below throws
        // ClassCastException.
        if (!this.forceReload) {
            // Only scroll when the message was sent by the current account.
            Sender sender = ((MessageReceived) this.viewModel).getRoomChat().sender;
            this.fragment.getViewModel();
            // Throws IllegalStateException when no account is held, so this branch needs a
            // signed-in account.
            long accountId = ConversationViewModel.getCurrentAccountId();
            if (sender.getId() == accountId) {
                this.fragment.getBinding().chatroomList.scrollToPosition(0);
            }
        } else {
            // forceReload skips the sender check, so the list jumps to position 0 whoever sent the
            // message.
            this.fragment.getBinding().chatroomList.scrollToPosition(0);
        }

        return Unit.INSTANCE;
    }
}
