package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A section of the academy home with a list: its progress bar, list and "see all" text. Variant 0
 * is the information section and 1 the gallery section.
 */
public final class ItemReportBinding implements ViewBinding {
    public final int variant;
    public final View root;
    public final View progressBar;
    public final RecyclerView recyclerView;
    public final TextView seeAllText;

    public ItemReportBinding(View root, View progressBar, RecyclerView recyclerView, TextView seeAllText, int variant) {
        this.variant = variant;
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.seeAllText = seeAllText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
