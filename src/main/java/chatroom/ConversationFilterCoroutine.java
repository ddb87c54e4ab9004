package chatroom;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.ArrayList;
import java.util.List;

import app.chat.friendlist.SetStateRoomsFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationFilterCoroutine extends SuspendLambda  implements Function2<Object, Object, Object> {

    public final ConversationViewModel store;

    public ConversationFilterCoroutine(ConversationViewModel store, Continuation $completion) {
        super(2, $completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ConversationFilterCoroutine(this.store, $completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ConversationFilterCoroutine) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X1_2.l(result);

        ConversationViewModel store = this.store;
        List messages = ((ChatRoomState) store.getCurrentState()).chatRoomMessages;

        Iterable copy;
        if (messages != null) {
            // The list is copied first so the filter reads a snapshot instead of the list held in
            // state.
            copy = new ArrayList(messages);
        } else {
            copy = null;
        }

        // Drops the typing indicators from the current messages.
        ArrayList list;
        if (copy != null) {
            list = new ArrayList<>();
            for (Object item : copy) {
                if (!(item instanceof Typing)) {
                    list.add(item);
                }
            }
        } else {
            // With no messages, the result stays null rather than becoming an empty list, and
            // setState receives null.
            list = null;
        }

        // For example, the messages Typing, m1, m2 become m1, m2; the kept items stay in their
        // original order.
        store.setState(new SetStateRoomsFunction(list, 6));
        // filterMessages cancels pendingJob when it is non-null; clearing it here leaves nothing
        // for a later call to cancel.
        store.pendingJob = null;
        return Unit.INSTANCE;
    }
}
