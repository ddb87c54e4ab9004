package app.ui.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import databinding.RequiredViewsKt;
import dbl.play.R;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class ViewFriendFinderInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView description;

    public ViewFriendFinderInfoBinding(LinearLayout rootView, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView description) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** One page of the friend finder's about pager (layout view_friend_finder_info). */
    public static ViewFriendFinderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_friend_finder_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewFriendFinderInfoBinding((LinearLayout) view, (AppCompatImageView) RequiredViewsKt.requiredView(view, R.id.icon),
                (AppCompatTextView) RequiredViewsKt.requiredView(view, R.id.title), (AppCompatTextView) RequiredViewsKt.requiredView(view, R.id.description));
    }
}
