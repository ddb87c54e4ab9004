package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a coordinator screen with pull-to-refresh, an image, a button and four text views.
 * The coordinator layout is the root.
 */
public final class SwipeDetailBinding implements ViewBinding {
    public final Button button;
    public final TextView caption;
    public final TextView footer;
    public final ShapeableImageView image;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout refresh;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The four text views map in order to title, subtitle, caption and footer. Swapping arguments
     * swaps what each one shows.
     */
    public SwipeDetailBinding(CoordinatorLayout coordinatorLayout, Button button2, ShapeableImageView shapeableImageView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.root = coordinatorLayout;
        this.button = button2;
        this.image = shapeableImageView;
        this.refresh = swipeRefreshLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.footer = textView4;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
