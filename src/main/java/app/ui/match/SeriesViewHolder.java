/*
 * A row holder with a title and a reference to the dialog that SeriesClickListener uses to reach
 * the listener and dismiss the dialog.
 */
package app.ui.match;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SeriesViewHolder extends RecyclerView.ViewHolder {
    public SeriesPickerDialog fragment;
    public TextView title;

    public SeriesViewHolder(View view) {
        super(view);
    }
}
