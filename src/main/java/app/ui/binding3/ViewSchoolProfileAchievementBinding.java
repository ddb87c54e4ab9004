/*
 * Holds the views of one achievement card as passed to the constructor; the card itself is the
 * root, public here and returned by getRoot.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** A school's achievement card: a coloured panel with a title, a subtitle and two labels. */
public final class ViewSchoolProfileAchievementBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * Typed as the RelativeLayout panel, so code that styles it needs no cast.
     */
    public final RelativeLayout colorView;
    public final TextView title;
    public final TextView subtitle;
    /**
     * label1 and label2 differ only by number; which label is which follows the order of the
     * constructor's arguments.
     */
    public final TextView label1;
    public final TextView label2;

    public ViewSchoolProfileAchievementBinding(MaterialCardView root, RelativeLayout colorView, TextView title,
            TextView subtitle, TextView label1, TextView label2) {
        this.root = root;
        this.colorView = colorView;
        this.title = title;
        this.subtitle = subtitle;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
