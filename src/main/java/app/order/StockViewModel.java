/*
 * MVI view model for one store product. It starts with no data and StockDestination.third, the
 * REFRESHING status, and keeps the product id and three repositories. It then starts two
 * coroutines in its viewModelScope, so they are cancelled when the view model is cleared.
 */
package app.order;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;
import app.repository.MetricsRepository;
import app.repository.ProductCategoryRepository;
import app.repository.ProductSearchRepository;

import wg.C_2;

public final class StockViewModel extends MviViewModel<StoreProductState, app.once.UiEvent> {
    public final MetricsRepository userRepository;
    public final ProductCategoryRepository navigator;
    public final ProductSearchRepository itemRepository;
    public final long storeProductId;

    public StockViewModel(long storeProductId, ProductSearchRepository itemRepository, MetricsRepository userRepository, ProductCategoryRepository navigator) {
        super(new StoreProductState(null, null, StockDestination.third));
        this.storeProductId = storeProductId;
        this.itemRepository = itemRepository;
        this.userRepository = userRepository;
        this.navigator = navigator;
        // Runs last, after every field is assigned, because both coroutine blocks are handed this
        // view model.
        launchCollectors();
    }

    public final void launchCollectors() {
        C_2.p(ViewModelKt.getViewModelScope(this), null, new FetchResultSuspend(this, null), 3);
        C_2.p(ViewModelKt.getViewModelScope(this), null, new FetchStatusSuspend(this, null), 3);
    }
}
