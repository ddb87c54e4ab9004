/*
 * Abstract binding that holds the single gesture image view of its layout, passed in by a
 * subclass.
 */
package app.bindings;

import android.view.View;

import binding.LayoutBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class GestureImageBinding extends LayoutBinding {
    public final GestureImageView imageView;

    public GestureImageBinding(View root, GestureImageView imageView) {
        super(0, root, null);
        this.imageView = imageView;
    }
}
