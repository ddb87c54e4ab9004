/*
 * Binding of three views: a LinearLayout root, a ShapeableImageView and an AppCompatTextView. All
 * three are stored as given, and b returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import c1.a_2;

public final class LinearBinding implements a_2 {
    public final LinearLayout root;
    public final ShapeableImageView image;
    public final AppCompatTextView title;

    /**
     * The arguments are taken in the order root, image, title and stored unchecked.
     */
    public LinearBinding(LinearLayout linearLayout, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView) {
        this.root = linearLayout;
        this.image = shapeableImageView;
        this.title = appCompatTextView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
