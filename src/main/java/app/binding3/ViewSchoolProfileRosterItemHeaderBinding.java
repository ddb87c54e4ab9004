/*
 * Holds a roster header row's views: the constructor stores the row layout and its text view as
 * given, and getRoot returns that layout.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A header row of a school roster.
 */
public final class ViewSchoolProfileRosterItemHeaderBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView ivHeader;

    public ViewSchoolProfileRosterItemHeaderBinding(LinearLayout root, TextView ivHeader) {
        this.root = root;
        this.ivHeader = ivHeader;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
