/*
 * Abstract binding that holds one image view from its layout, supplied by a subclass.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;

import binding.LayoutBinding;

public abstract class ImageBinding extends LayoutBinding {
    public final ImageView image;

    public ImageBinding(View root, ImageView image) {
        super(0, root, null);
        this.image = image;
    }
}
