/*
 * One click listener class serves two buttons of the store products fragment, chosen by action.
 * Action 0 opens the filter sheet, and any other value starts a search request.
 */
package store.products;

import app.deeplink.BasePlayerController;
import app.store.request.SearchRequest;
import app.store4.StoreProductsFilterSheet;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class StoreClickListener implements View.OnClickListener {
    public final int action;
    public final StoreProductsFragment fragment;

    public StoreClickListener(StoreProductsFragment storeProductsFragment, int action) {
        this.action = action;
        this.fragment = storeProductsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        StoreProductsFragment storeProductsFragment = this.fragment;
        switch (i) {
            case 0:
                // The sheet is created once and cached on the fragment, so later clicks show the
                // same instance under the tag store-products-filter.
                if (storeProductsFragment.filterSheet == null) {
                    Object tag = StoreProductsFilterSheet.TAG;
                    storeProductsFragment.filterSheet = new StoreProductsFilterSheet(new ProductsClickHandler(storeProductsFragment, 2));
                }
                DialogFragment sheet = storeProductsFragment.filterSheet;
                if (sheet != null) {
                    sheet.show(storeProductsFragment.getParentFragmentManager(), "store-products-filter");
                    return;
                }
                return;
            default:
                Object sourceIdArg = StoreProductsFragment.SOURCE_ID_ARG;
                Object searchPath = SearchRequest.SEARCH_PATH;
                Context context = storeProductsFragment.getContext();
                // When getContext returns null, no request is sent and the click is ignored.
                if (context != null) {
                    BasePlayerController.sendCommand(new SearchRequest(context));
                    return;
                }
                return;
        }
    }
}
