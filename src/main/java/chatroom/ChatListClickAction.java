package chatroom;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChatListClickAction implements Function1 {

    public final ChatRoomDataView state;
    public final List items;
    public final int position;

    public ChatListClickAction(ChatRoomDataView state, List items, int position) {
        this.state = state;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object invoke(Object s) {
        // Any argument that is not a ChatRoomState throws ClassCastException.
        ChatRoomState it = (ChatRoomState) s;
        return it.copy(ChatRoomStatus.IDLE, this.state, items, this.position, it.getNewMessageCount(), it.getTncShowed());
    }
}
