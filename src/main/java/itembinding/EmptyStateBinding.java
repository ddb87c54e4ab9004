package itembinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** The views of a chat list row that holds only its container. */
public final class EmptyStateBinding implements ViewBinding {
    public final RelativeLayout container;

    public EmptyStateBinding(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
