/*
 * Holds a RelativeLayout row with a shaped image and two text views passed in by the caller, plus
 * the given variant number. getRoot returns the layout for every variant.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ShapeImageTextBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final RelativeLayout layout;
    public final ShapeableImageView image;
    public final TextView subtitle;
    /** The second text, under the name the news rows read. */
    public final TextView date;
    public final TextView title;

    /**
     * The second text view is stored as both subtitle and date, so a change made through either
     * field changes the same view.
     */
    public ShapeImageTextBinding(RelativeLayout relativeLayout, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        this.layout = relativeLayout;
        this.image = shapeableImageView;
        this.title = textView;
        this.subtitle = textView2;
        this.date = textView2;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        switch (variant) {
            case 0:
                return layout;
            default:
                return layout;
        }
    }
}
