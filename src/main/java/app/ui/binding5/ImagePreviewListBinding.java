package app.ui.binding5;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePreviewListBinding implements ViewBinding {

    public final RelativeLayout R;
    public final AppCompatImageView thumbnail;
    public final ListView list;

    /**
     * Stores the three views unchecked; a null argument stays null.
     */
    public ImagePreviewListBinding(final RelativeLayout rootView, final AppCompatImageView thumbnail2, final ListView list2) {
        this.R = rootView;
        this.thumbnail = thumbnail2;
        this.list = list2;
    }

    @Override
    public View getRoot() {
        return R;
    }

}
