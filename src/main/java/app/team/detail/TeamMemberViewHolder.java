/*
 * View holder for one team member cell. It looks up the avatar, status icon, name, role and
 * add-label views and the action container once at construction, so binding only uses the cached
 * fields, and it keeps the ItemActionListener it is given. If the layout lacks one of these six
 * ids, that field is null and the adapter's binding throws a NullPointerException.
 */
package app.team.detail;

import dbl.play.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemActionListener;

import dbl.play.R;

public final class TeamMemberViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;
    public final ImageView statusIcon;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView addText;
    public final ViewGroup actionContainer;
    public final ItemActionListener callback;

    public TeamMemberViewHolder(View itemView, ItemActionListener callback) {
        super(itemView);
        this.callback = callback;
        this.avatar = (ImageView)itemView.findViewById(R.id.user_avatar);
        this.statusIcon = (ImageView)itemView.findViewById(R.id.team_member_icon);
        this.nameText = (TextView)itemView.findViewById(R.id.textName);
        this.roleText = (TextView)itemView.findViewById(R.id.textRole);
        this.addText = (TextView)itemView.findViewById(R.id.textAdd);
        this.actionContainer = (ViewGroup)itemView.findViewById(R.id.team_member_action);
    }
}
