package app.ui.binding5;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

import app.ui.binding3.BankOptionBinding;
import androidx.viewbinding.ViewBinding;

public final class ChipTagsScreenBinding implements ViewBinding {

    public final CoordinatorLayout R;

    public final ToolbarLayoutBinding toolbarLayout;

    public final ChipGroup chipGroup;

    /**
     * Nested binding whose child views are read through it, not through this class.
     */
    public final BankOptionBinding chipInput;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public ChipTagsScreenBinding(CoordinatorLayout r, ToolbarLayoutBinding toolbarLayout, ChipGroup chipGroup, BankOptionBinding chipInput, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.R = r;
        this.toolbarLayout = toolbarLayout;
        this.chipGroup = chipGroup;
        this.chipInput = chipInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        // Returns the coordinator layout given first to the constructor.
        return R;
    }
}
