package app.ui.binding5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A section that is only a list; the list may be the root itself. */
public final class BannersSectionBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final RecyclerView recyclerView;

    public BannersSectionBinding(View root, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
