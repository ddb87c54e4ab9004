package X0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Told when the user pulls a list down to refresh it; {@link #l} does the refresh. */
public interface i_2 extends SwipeRefreshLayout.OnRefreshListener {
    void l();

    @Override
    default void onRefresh() {
        l();
    }
}
