/*
 * Wraps one vote history row: a thumbnail, title, description, date, and a price with its icon,
 * inside a RelativeLayout root. The constructor sets each view once, callers read the fields
 * directly, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of this screen that its code reaches, in the order its binder finds them. */
public final class VoteHistoryItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView icPrice;
    public final ShapeableImageView ivThumbnail;
    public final TextView tvPrice;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvTitle;

    /**
     * Arguments are stored as given. The price icon and the price text are separate fields, so
     * hiding one leaves the other for the caller to handle.
     */
    public VoteHistoryItemBinding(RelativeLayout rootView, AppCompatImageView icPrice, ShapeableImageView ivThumbnail, TextView tvPrice, TextView tvDate, TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.icPrice = icPrice;
        this.ivThumbnail = ivThumbnail;
        this.tvPrice = tvPrice;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
