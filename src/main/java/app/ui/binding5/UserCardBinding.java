/*
 * Keeps the user card's views under fixed names, with root also published as card. The variant is
 * stored as given, and nothing in this class reads it.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The user card of the academy home: its button, cover and photo, and the name and branch texts. */
public final class UserCardBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View card;
    public final View button;
    public final ImageView coverImage;
    public final ImageView photoImage;
    public final TextView nameText;
    public final TextView branchText;

    /**
     * Only button is a plain View. The cover and photo must already be ImageView and the texts
     * TextView, so callers cast before passing them.
     */
    public UserCardBinding(View root, View button, ImageView coverImage, ImageView photoImage, TextView nameText,
            TextView branchText, int variant) {
        this.variant = variant;
        this.root = root;
        this.card = root;
        this.button = button;
        this.coverImage = coverImage;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.branchText = branchText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
