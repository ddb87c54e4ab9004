/*
 * Holds a team row's widgets and the adapterListener that InvitationClickListener calls; the
 * constructor stores only the root view, so every field must be assigned by whoever binds the row.
 */
package myteam;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView competitionText;
    public TextView seasonText;
    public ImageView logoImage;
    public TextView statusText;
    public Button actionButton;

    public ItemActionListener adapterListener;

    public TeamViewHolder(View view) {
        super(view);
    }
}
