/*
 * Holds the views of one roster player row: the constructor keeps each view exactly as passed,
 * with no lookup or null check, and getRoot returns the row's LinearLayout, which holds the avatar
 * and both text views.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A player row of a school roster: avatar, name and position.
 */
public final class ViewSchoolProfileRosterItemPlayerBinding implements ViewBinding {

    public final LinearLayout root;

    public final ShapeableImageView ivAvatar;

    public final TextView tvRosterItemName;

    public final TextView tvRosterItemPosition;

    public ViewSchoolProfileRosterItemPlayerBinding(LinearLayout root, ShapeableImageView ivAvatar,
            TextView tvRosterItemName, TextView tvRosterItemPosition) {
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.tvRosterItemName = tvRosterItemName;
        this.tvRosterItemPosition = tvRosterItemPosition;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
