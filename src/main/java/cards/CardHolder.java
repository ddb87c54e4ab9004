/*
 * Looks up a card row's image and three text views once, when the holder is made, so binding code
 * can reuse them without searching the view again. It also keeps the item action listener with
 * them.
 */
package cards;

import dbl.play.R;

import app.ui.list.ItemActionListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final TextView description;
    public final ImageView image;
    public final ItemActionListener listener;
    public final TextView subtitle;

    public CardHolder(@NonNull View view, @NonNull ItemActionListener listener) {
        super(view);
        this.listener = listener;
        this.image = view.findViewById(R.id.card_image);
        this.title = view.findViewById(R.id.card_title);
        // The subtitle field is bound to the card_time view, not to a separate subtitle id.
        this.subtitle = view.findViewById(R.id.card_time);
        this.description = view.findViewById(R.id.card_description);
    }

}
