/*
 * View holder for a plain text row that keeps a reference to its adapter.
 */
package app.list2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listing.ContentAdapter;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final TextView label;

    public TextItemViewHolder(ContentAdapter contentAdapter, View view) {
        super(view);
        this.adapter = contentAdapter;
        // The item view itself must be a TextView, or this cast throws.
        this.label = (TextView) view;
    }
}
