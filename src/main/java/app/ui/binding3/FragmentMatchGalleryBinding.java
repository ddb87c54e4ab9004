package app.ui.binding3;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

/** A match's gallery: b the category chips, c the grid of videos, d the refresh layout (also the root). */
public final class FragmentMatchGalleryBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final ChipGroup b;
    @NonNull
    public final EmptyRecyclerView c;
    @NonNull
    public final SwipeRefreshLayout d;

    public FragmentMatchGalleryBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ChipGroup b,
            @NonNull EmptyRecyclerView c, @NonNull SwipeRefreshLayout d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
