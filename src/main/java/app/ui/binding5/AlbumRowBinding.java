/*
 * Wraps one photo tile: the constructor points root, rootView and rootLayout at the single view it
 * is given, and getRoot returns it.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/** A photo tile: its image under rootLayout, which rootView and root also name. */
public final class AlbumRowBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View rootView;
    public final View rootLayout;
    public final ImageView image;

    /**
     * The three root names must stay the same object; changing only one would make callers that
     * use different names see different views.
     */
    public AlbumRowBinding(View root, ImageView image, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        this.rootLayout = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
