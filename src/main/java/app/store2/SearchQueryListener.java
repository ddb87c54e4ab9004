package app.store2;

import widget.QueryTextListener;

import app.mvi.MviDialogFragment;
import store.search.StoreProductSearchFragment;

/**
 * Both typing and submitting run the same search, so each text change triggers a search.
 * `fragment` must be a StoreProductSearchFragment.
 */
public final class SearchQueryListener implements QueryTextListener {
    public final MviDialogFragment fragment;

    public SearchQueryListener(MviDialogFragment mviDialogFragment) {
        this.fragment = mviDialogFragment;
    }

    @Override
    public void onQueryTextChange(String str) {
        // Null text is ignored, so no search runs with a null query.
        if (str != null) {
            StoreProductSearchFragment.submitSearch((StoreProductSearchFragment) this.fragment, str);
        }
    }

    @Override
    public void onQueryTextSubmit(String str) {
        if (str != null) {
            StoreProductSearchFragment.submitSearch((StoreProductSearchFragment) this.fragment, str);
        }
    }
}
