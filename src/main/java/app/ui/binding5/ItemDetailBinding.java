/*
 * Bundles a detail header's root with its name text and two image views. Each is set once by the
 * constructor, and nothing here looks them up, so the caller must find the views and pass them in.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A detail header: the name, the stage logo and the thumbnail. */
public final class ItemDetailBinding implements ViewBinding {
    public final View root;
    public final TextView txtName;
    public final ImageView imgStageLogo;
    public final ImageView imgThumbnail;

    public ItemDetailBinding(View root, TextView txtName, ImageView imgStageLogo, ImageView imgThumbnail) {
        this.root = root;
        this.txtName = txtName;
        this.imgStageLogo = imgStageLogo;
        this.imgThumbnail = imgThumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
