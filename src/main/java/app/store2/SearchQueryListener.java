package app.store2;

import androidx.appcompat.widget.SearchView;

import app.mvi.MviDialogFragment;
import store.search.StoreProductSearchFragment;

/**
 * Both typing and submitting run the same search, so each text change triggers a search.
 * `fragment` must be a StoreProductSearchFragment.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MviDialogFragment fragment;

    public SearchQueryListener(MviDialogFragment mviDialogFragment) {
        this.fragment = mviDialogFragment;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        // Null text is ignored, so no search runs with a null query.
        if (str != null) {
            StoreProductSearchFragment.submitSearch((StoreProductSearchFragment) this.fragment, str);
        }
        // The search is run here, so the search view has nothing more to do.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        if (str != null) {
            StoreProductSearchFragment.submitSearch((StoreProductSearchFragment) this.fragment, str);
        }
        // The search is run here, so the search view has nothing more to do.
        return true;
    }
}
