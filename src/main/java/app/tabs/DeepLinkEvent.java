/*
 * View model for the chat tabs screen that starts in an idle RoomListState with both flags false
 * and zero requests. A non-null launch URI queues a SelectTabByUri event.
 */
package app.tabs;

import android.net.Uri;

import app.mvi.MviViewModel;
import app.socket.ChatInfoRepository;

public final class DeepLinkEvent extends MviViewModel<RoomListState, app.once.UiEvent> {

    public final ChatInfoRepository tracker;

    public DeepLinkEvent(final Uri data, final ChatInfoRepository tracker) {
        super(new RoomListState(AttendanceItem.IDLE, false, false, 0));
        this.tracker = tracker;
        if (data != null) {
            this.setEvent(new SelectTabByUri(data));
        }
    }
}
