/*
 * Plain RecyclerView holder for a header row, with an untyped items list that this class never
 * fills.
 */
package ui.quest.leaderboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public ArrayList items;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
