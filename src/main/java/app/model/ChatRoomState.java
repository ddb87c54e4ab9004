/*
 * A mutable holder for a chat room: the room, owner id, title, member list, pinned flag, status
 * and settings. It has no behaviour of its own.
 */
package app.model;

import app.dispatch2.FetchHomeItemState;
import app.dispatch2.Room;
import app.dispatch2.RoomStatus;

import java.util.List;

public final class ChatRoomState {
    public Room room;
    public String ownerId;
    public String title;
    public List members;
    public boolean isPinned;
    public RoomStatus status;
    public FetchHomeItemState settings;
}
