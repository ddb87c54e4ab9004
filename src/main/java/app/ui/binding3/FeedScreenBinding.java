package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a coordinator screen with a pull-to-refresh list, a button, an image, a section
 * layout and several text views.
 */
public final class FeedScreenBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout container;
    public final AppCompatTextView label;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refresh;
    public final LinearLayout section;
    public final CoordinatorLayout root;
    public final TextView caption;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Argument order sets the mapping. The three plain text views become title, subtitle and
     * caption in that order, and the last argument, an AppCompatTextView, becomes label.
     */
    public FeedScreenBinding(CoordinatorLayout coordinatorLayout, Button button2, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView) {
        this.root = coordinatorLayout;
        this.button = button2;
        this.container = constraintLayout;
        this.image = imageView;
        this.section = linearLayout;
        this.recyclerView = recyclerView2;
        this.refresh = swipeRefreshLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.label = appCompatTextView;
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
