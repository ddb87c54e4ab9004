/*
 * Looks up a card row's image, title, subtitle and description views once, at construction. It
 * keeps the item action listener alongside them for binding code.
 */
package cards;

import dbl.play.R;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ExtendedCardHolder extends RecyclerView.ViewHolder {

    public final TextView description;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final ItemActionListener listener;

    public ExtendedCardHolder(@NonNull View view, @NonNull ItemActionListener listener) {
        super(view);
        this.listener = listener;
        this.image = view.findViewById(R.id.card_image);
        this.title = view.findViewById(R.id.card_title);
        this.subtitle = view.findViewById(R.id.card_subtitle);
        // Here description is bound to the card_time view and subtitle to card_subtitle.
        // CardHolder maps card_time to its subtitle instead.
        this.description = view.findViewById(R.id.card_time);
    }
}
