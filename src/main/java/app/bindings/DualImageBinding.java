/*
 * Abstract binding for a layout with two image views, plus a Uri field that the concrete binding
 * passes on with the secondary view when it rebinds.
 */
package app.bindings;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import binding.LayoutBinding;

public abstract class DualImageBinding extends LayoutBinding {
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    // bound dynamic fields
    public Uri imageUri;

    public DualImageBinding(View root, ImageView primaryImage, ImageView secondaryImage) {
        super(0, root, null);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
