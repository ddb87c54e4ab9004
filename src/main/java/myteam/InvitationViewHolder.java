/*
 * Holds one invitation row's widgets plus its TeamInvitation and listener, and acts as its own
 * click handler, reporting the adapter position, clicked view and invitation to the listener.
 */
package myteam;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.model.team.TeamInvitation;

public final class InvitationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView teamNameText;
    public TextView competitionText;
    public TextView categoryText;
    public TextView invitedByText;
    public TextView dateText;
    public TextView statusText;
    public ImageView logoImage;
    public Button acceptButton;
    public Button declineButton;
    public TeamInvitation invitation;
    public ItemActionListener listener;

    public InvitationViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        // listener and invitation are assigned from outside after construction, so both must be
        // set before any click; the position can be RecyclerView.NO_POSITION (-1).
        this.listener.onItemAction(getAdapterPosition(), view, this.invitation);
    }
}
