/*
 * Binds a screen whose SwipeRefreshLayout root holds a button, a RelativeLayout, an image, two
 * icons and five text views. inflate looks up the ten children in a fixed order and builds the
 * binding with the root passed as both refresh and contentRefresh. getRoot returns refresh.
 */
package app.ui.binding3;

import util.ViewFinder;
import dbl.play.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class SwipeHeaderBinding implements ViewBinding {
    /**
     * When built by inflate, this is the same object as refresh, the root.
     */
    public final SwipeRefreshLayout contentRefresh;
    public final MaterialButton button;
    public final AppCompatTextView caption;
    public final TextView footer;
    public final ImageView image;
    public final AppCompatTextView label;
    public final AppCompatImageView leftIcon;
    public final RelativeLayout layout;
    public final AppCompatImageView rightIcon;
    public final SwipeRefreshLayout refresh;
    public final AppCompatTextView subtitle;
    public final TextView title;

    /**
     * Argument order differs from field order: contentRefresh comes seventh, after the two icons,
     * and the texts follow as label, title, subtitle, caption and footer.
     */
    public SwipeHeaderBinding(SwipeRefreshLayout swipeRefreshLayout, MaterialButton button2, RelativeLayout relativeLayout, ImageView imageView, AppCompatImageView leftIcon2, AppCompatImageView rightIcon2, SwipeRefreshLayout contentRefresh2, AppCompatTextView label2, TextView textView, AppCompatTextView subtitle2, AppCompatTextView caption2, TextView footer2) {
        this.refresh = swipeRefreshLayout;
        this.button = button2;
        this.layout = relativeLayout;
        this.image = imageView;
        this.leftIcon = leftIcon2;
        this.rightIcon = rightIcon2;
        this.contentRefresh = contentRefresh2;
        this.label = label2;
        this.title = textView;
        this.subtitle = subtitle2;
        this.caption = caption2;
        this.footer = footer2;
    }

    /** Inflates activity_photo_detail detached; a missing view fails with its id's name. */
    public static SwipeHeaderBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are dropped, so the container the
        // caller attaches it to supplies its params.
        View view = layoutInflater.inflate(R.layout.activity_photo_detail, null, false);
        // i is updated before every lookup, so the exception names the first child that came back
        // null.
        int i = R.id.button_00d8;
        MaterialButton button = (MaterialButton) ViewFinder.find(view, i);
        if (button != null) {
            i = R.id.relativeLayout_015d;
            RelativeLayout layout = (RelativeLayout) ViewFinder.find(view, i);
            if (layout != null) {
                i = R.id.thumbnail;
                ImageView image = (ImageView) ViewFinder.find(view, i);
                if (image != null) {
                    // firstIcon becomes leftIcon and secondIcon becomes rightIcon.
                    i = R.id.firstIcon;
                    AppCompatImageView leftIcon = (AppCompatImageView) ViewFinder.find(view, i);
                    if (leftIcon != null) {
                        i = R.id.secondIcon;
                        AppCompatImageView rightIcon = (AppCompatImageView) ViewFinder.find(view, i);
                        if (rightIcon != null) {
                            // The five texts come from firstText_05dc, secondText, thirdLabel,
                            // fourthLabel and thirdText_0615, in that order; only secondText and
                            // thirdText_0615 are plain TextViews, and the rest are cast to
                            // AppCompatTextView.
                            i = R.id.firstText_05dc;
                            AppCompatTextView label = (AppCompatTextView) ViewFinder.find(view, i);
                            if (label != null) {
                                i = R.id.secondText;
                                TextView title = (TextView) ViewFinder.find(view, i);
                                if (title != null) {
                                    i = R.id.thirdLabel;
                                    AppCompatTextView subtitle = (AppCompatTextView) ViewFinder.find(view, i);
                                    if (subtitle != null) {
                                        i = R.id.fourthLabel;
                                        AppCompatTextView caption = (AppCompatTextView) ViewFinder.find(view, i);
                                        if (caption != null) {
                                            i = R.id.thirdText_0615;
                                            TextView footer = (TextView) ViewFinder.find(view, i);
                                            if (footer != null) {
                                                // The root is cast to SwipeRefreshLayout twice, for
                                                // refresh and for contentRefresh; if the layout's
                                                // root is another type, the first cast throws
                                                // ClassCastException.
                                                return new SwipeHeaderBinding((SwipeRefreshLayout) view, button, layout, image, leftIcon, rightIcon, (SwipeRefreshLayout) view, label, title, subtitle, caption, footer);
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
        // Reached only after a null lookup; getResourceName turns id i into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // binding.ViewBinding
    public final View getRoot() {
        return refresh;
    }
}
