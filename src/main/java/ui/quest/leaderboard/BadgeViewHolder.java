/*
 * Leaderboard row holder that looks up badge, flag and team image views by id, on top of the name,
 * team and points text views found by LeaderboardViewHolder.
 */
package ui.quest.leaderboard;

import dbl.play.R;

import android.view.View;
import android.widget.ImageView;

import app.ui.list.ItemActionListener;

import dbl.play.R;

public final class BadgeViewHolder extends LeaderboardViewHolder {
    public final ImageView badgeImage;
    public final ImageView flagImage;
    public final ImageView teamImage;

    public BadgeViewHolder(View view, ItemActionListener itemActionListener) {
        super(view, itemActionListener);
        this.badgeImage = (ImageView) view.findViewById(R.id.badgeImage);
        this.flagImage = (ImageView) view.findViewById(R.id.flagImage);
        this.teamImage = (ImageView) view.findViewById(R.id.teamImage);
    }
}
