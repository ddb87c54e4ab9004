/*
 * Binds a screen whose CoordinatorLayout root holds a button, a ConstraintLayout, an image, a
 * LinearLayout section, a RecyclerView, a SwipeRefreshLayout and four text views. inflate looks up
 * the ten children in a fixed order, stops at the first one missing, and otherwise builds the
 * binding around the cast root.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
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
     * The three plain text views map in argument order to title, subtitle and caption, and the
     * AppCompatTextView comes last as label; this differs from the field order above.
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

    /** Inflates activity_payment_result detached; a missing view fails with its id's name. */
    public static FeedScreenBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are dropped until the caller attaches
        // it, for example through setContentView.
        View view = layoutInflater.inflate(R.layout.activity_payment_result, null, false);
        // i holds the id of the lookup in progress at every step, so the exception after the chain
        // names the first child that was missing.
        int i = R.id.button_00d6;
        Button button = (Button) ViewFinder.find(view, i);
        if (button != null) {
            i = R.id.constraintLayout;
            ConstraintLayout container = (ConstraintLayout) ViewFinder.find(view, i);
            if (container != null) {
                i = R.id.iconView;
                ImageView image = (ImageView) ViewFinder.find(view, i);
                if (image != null) {
                    i = R.id.linearLayout_03a2;
                    LinearLayout section = (LinearLayout) ViewFinder.find(view, i);
                    if (section != null) {
                        i = R.id.recyclerView_0416;
                        // A view of the wrong type under any of these ids throws
                        // ClassCastException at its cast, before the null check.
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(view, i);
                        if (recyclerView != null) {
                            i = R.id.swipeRefreshLayout;
                            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewFinder.find(view, i);
                            if (refresh != null) {
                                // Text lookups: firstText_05e1 becomes title, secondText_05fc
                                // subtitle, thirdText_0615 caption and fourthValue label;
                                // SwipeDetailBinding binds firstText_05e1 and thirdText_0615 as
                                // well, under other field names.
                                i = R.id.firstText_05e1;
                                TextView title = (TextView) ViewFinder.find(view, i);
                                if (title != null) {
                                    i = R.id.secondText_05fc;
                                    TextView subtitle = (TextView) ViewFinder.find(view, i);
                                    if (subtitle != null) {
                                        i = R.id.thirdText_0615;
                                        TextView caption = (TextView) ViewFinder.find(view, i);
                                        if (caption != null) {
                                            i = R.id.fourthValue;
                                            AppCompatTextView label = (AppCompatTextView) ViewFinder.find(view, i);
                                            if (label != null) {
                                                // The root cast throws ClassCastException if the
                                                // layout's root is not a CoordinatorLayout.
                                                return new FeedScreenBinding((CoordinatorLayout) view, button, container, image, section, recyclerView, refresh, title, subtitle, caption, label);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return root;
    }
}
