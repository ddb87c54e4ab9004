package app.ui.binding5;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class ItemAcademyBinding implements ViewBinding {
    private final MaterialCardView rootView;
    /** The root card, under the name the academy list reads. */
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final TextView label;

    public ItemAcademyBinding(MaterialCardView rootView, AppCompatImageView image, TextView label) {
        this.rootView = rootView;
        this.card = rootView;
        this.image = image;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
