/*
 * Routes a click to one of two handlers chosen by mode. Modes 0 to 2 pass the friend payload and
 * the holder's absolute adapter position to the target's c method, with an action code of 1, 2 or
 * 3. Any other mode clears the room's unread count, then invokes the payload callback with the
 * room holder's adapter position and the room.
 */
package app.spotlight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.friendlist.RoomListDataView;
import app.chat.friendlist.RoomViewHolder;
import friends.model.FriendUserDataView;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 map to action codes 1, 2 and 3; any other value selects the room branch.
     */
    public final int mode;

    public final Object target;

    public final Object payload;

    public final RecyclerView.ViewHolder holder;

    /**
     * Parameters are stored under different names: single becomes target and truth becomes
     * payload.
     */
    public ClickDispatcher(final Object single, final Object truth, final RecyclerView.ViewHolder param, final int method) {
        mode = method;
        target = single;
        payload = truth;
        holder = param;
    }

    @Override
    public void onClick(final View view) {
        switch (mode) {
            case 0:
                ((mg.q_2) target).c(
                        (FriendUserDataView) payload,
                        ((BindingHolder) holder).getAbsoluteAdapterPosition(),
                        1
                );
                return;

            case 1:
                ((mg.q_2) target).c(
                        (FriendUserDataView) payload,
                        ((BindingHolder) holder).getAbsoluteAdapterPosition(),
                        2
                );
                return;

            case 2:
                ((mg.q_2) target).c(
                        (FriendUserDataView) payload,
                        ((BindingHolder) holder).getAbsoluteAdapterPosition(),
                        3
                );
                return;

            default:
                final RoomListDataView data = (RoomListDataView) target;
                // The count is zeroed before the callback runs, so the callback receives a room
                // with no unread count.
                data.setUnreadCount(0);
                ((kotlin.jvm.functions.Function2) payload).invoke(((RoomViewHolder) holder).getAdapterPosition(), data);
        }
    }
}
