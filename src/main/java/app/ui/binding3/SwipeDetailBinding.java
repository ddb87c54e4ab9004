/*
 * Binds a screen whose CoordinatorLayout root holds a button, a shaped image, a SwipeRefreshLayout
 * and four text views. inflate looks up the seven children in a fixed order and, once all are
 * found, builds the binding around the cast root.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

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
     * The text views map in argument order to title, subtitle, caption and footer.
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

    /** Inflates activity_inbox_detail detached; a missing view fails with its id's name. */
    public static SwipeDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are dropped until the caller attaches
        // it.
        View view = layoutInflater.inflate(R.layout.activity_inbox_detail, null, false);
        // Each step sets i before its lookup, so the exception after the chain reports the id that
        // returned null.
        int i = R.id.button;
        Button button = (Button) ViewFinder.find(view, i);
        if (button != null) {
            i = R.id.shapeableImage_0272;
            ShapeableImageView image = (ShapeableImageView) ViewFinder.find(view, i);
            if (image != null) {
                i = R.id.swipeRefreshLayout;
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewFinder.find(view, i);
                if (refresh != null) {
                    // Ids firstText_05df and firstText_05e1 differ only in their suffix and become
                    // title and subtitle; thirdText_0613 and thirdText_0615 become caption and
                    // footer in the same way.
                    i = R.id.firstText_05df;
                    TextView title = (TextView) ViewFinder.find(view, i);
                    if (title != null) {
                        i = R.id.firstText_05e1;
                        TextView subtitle = (TextView) ViewFinder.find(view, i);
                        if (subtitle != null) {
                            i = R.id.thirdText_0613;
                            TextView caption = (TextView) ViewFinder.find(view, i);
                            if (caption != null) {
                                i = R.id.thirdText_0615;
                                TextView footer = (TextView) ViewFinder.find(view, i);
                                if (footer != null) {
                                    // The root cast throws ClassCastException if the layout's root
                                    // is not a CoordinatorLayout; a child of the wrong type
                                    // likewise fails at its own cast, not with the missing-view
                                    // message.
                                    return new SwipeDetailBinding((CoordinatorLayout) view, button, image, refresh, title, subtitle, caption, footer);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
