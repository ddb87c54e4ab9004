/*
 * View model holding a store products state that starts at page 1 and idle. On creation it
 * launches a resume coroutine in the view model scope and then starts a first load for its source
 * id. Each load runs as its own coroutine in that scope.
 */
package store.products;

import app.mvi.MviViewModel;
import app.repository.ProductCategoryRepository;
import app.repository.ProductsParams;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class ProductsViewModel extends MviViewModel<StoreProductsState, Toast> {
    public final ProductCategoryRepository repository;
    public final long sourceId;

    public ProductsViewModel(long sourceId, ProductCategoryRepository productCategoryRepository) {
        super(new StoreProductsState(null, null, null, null, null, 1, IdleState.INSTANCE));
        this.sourceId = sourceId;
        this.repository = productCategoryRepository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProductsResumeContinuation(this, null), 3);
        ProductsParams filter = getCurrentFilter();
        // Keeps the current filter's type, keyword, sort and order, but swaps in this source id
        // and passes 1 as the last value.
        load(filter.copy(sourceId, filter.getTypeId(), filter.getKeyword(), filter.getSortBy(), filter.getOrderBy(), 1));
    }

    public final ProductsParams getCurrentFilter() {
        ProductsParams productsParams = ((StoreProductsState) ((StoreProductsState) getCurrentState())).getProductsParams();
        // Falls back to a fresh ProductsParams when the state holds none, so callers never receive
        // null.
        return productsParams == null ? new ProductsParams() : productsParams;
    }

    public final void load(ProductsParams productsParams) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProductsLoadContinuation(productsParams, this, null), 3);
    }
}
