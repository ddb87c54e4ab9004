package app.ui.binding5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import util.ViewFinder;

public final class ToolbarLayoutBinding implements ViewBinding {

    /**
     * Selects the cast in getRoot: 0 means AppBarLayout, 1 means LinearLayout, and any other value
     * means MaterialCardView.
     */
    public final int variant;
    public final ViewGroup R;
    public final TextView titleView;
    public final View toolbar;
    /** The names the academy lists read: the title, the view beside it and the root. */
    public TextView primaryText;
    public View secondaryView;
    public ViewGroup rootView;

    /**
     * Fixes variant to 3, which getRoot handles like 2, matching the MaterialCardView root. The
     * image view is stored as toolbar.
     */
    public ToolbarLayoutBinding(MaterialCardView materialCardView, AppCompatImageView appCompatImageView, TextView textView) {
        this.variant = 3;
        this.R = materialCardView;
        this.toolbar = appCompatImageView;
        this.titleView = textView;
    }

    public ToolbarLayoutBinding(final ViewGroup rootView, final TextView titleView, final View toolbar, final int variant) {
        this.variant = variant;
        this.R = rootView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.primaryText = titleView;
        this.secondaryView = toolbar;
        this.rootView = rootView;
    }

    // The root's type depends on the layout this binding was created for.
    @Override
    public View getRoot() {
        // A root whose class differs from its variant's case throws ClassCastException; for
        // example, variant 1 with an AppBarLayout root fails.
        return switch (this.variant) {
            case 0  -> (AppBarLayout) R;
            case 1  -> (LinearLayout) R;
            case 2  -> (MaterialCardView) R;
            default  -> (MaterialCardView) R;
        };
    }

    public static ToolbarLayoutBinding bind(android.view.View view) {
        // i holds the id named in the error message. It starts as the first id and is switched to
        // the second only after the first view has been found.
        int i = 2080571504;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2080571504);
        if (textView != null) {
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, 2080571507);
            if (toolbar != null) {
                // Casting the bound view to AppBarLayout throws ClassCastException if the layout
                // root is another type.
                return new ToolbarLayoutBinding((AppBarLayout) view, textView, toolbar, 0);
            }
            i = 2080571507;
        }
        // If the text view is missing, the toolbar is never searched and the message names the
        // first id. If the text view is found but the toolbar is missing, the message names the
        // second id.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

}
