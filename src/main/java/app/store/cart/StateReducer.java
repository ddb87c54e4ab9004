package app.store.cart;

import store.address.ContentState;
import store.address.CreateAddressState;
import store.products.IdleState;
import store.products.StoreProductsState;
import app.store.search.SearchIdleState;
import store.search.StoreProductSearchState;
import app.result.Initial;
import app.result.Ready;
import app.result.ShippingAddressState;

import kotlin.jvm.functions.Function1;

/**
 * Each type casts its input to one state class and returns a copy where only the status field
 * changes. Giving a state of a different class throws ClassCastException.
 */
public final class StateReducer implements Function1 {
    public final int type;

    public StateReducer(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                AddToCartState addToCartState = (AddToCartState) obj;
                // Mask 15 (binary 1111) keeps the first four fields from the input; only the
                // filter mode is set, to FULL.
                return AddToCartState.copy$default(addToCartState, 0, null, null, FilterMode.FULL, 15);
            case 1:
                StoreProductsState storeProductsState = (StoreProductsState) obj;
                // Mask 63 (binary 111111) keeps the first six fields; only the status becomes
                // IdleState. Cases 1 and 2 give the same result.
                return StoreProductsState.copy$default(storeProductsState, null, null, null, null, null, 0, IdleState.INSTANCE, 63);
            case 2:
                StoreProductsState storeProductsState2 = (StoreProductsState) obj;
                return StoreProductsState.copy$default(storeProductsState2, null, null, null, null, null, 0, IdleState.INSTANCE, 63);
            case 3:
                StoreProductSearchState storeProductSearchState = (StoreProductSearchState) obj;
                // Mask 15 keeps the first four fields; only the status becomes SearchIdleState.
                // Cases 3 and 4 give the same result.
                return StoreProductSearchState.copy$default(storeProductSearchState, null, null, null, 0, SearchIdleState.INSTANCE, 15);
            case 4:
                StoreProductSearchState storeProductSearchState2 = (StoreProductSearchState) obj;
                return StoreProductSearchState.copy$default(storeProductSearchState2, null, null, null, 0, SearchIdleState.INSTANCE, 15);
            case 5:
                CreateAddressState createAddressState = (CreateAddressState) obj;
                // Mask 127 (seven set bits) keeps the first seven fields. Cases 5 to 14 differ
                // only in which ContentState they set.
                return CreateAddressState.copy$default(createAddressState, null, null, null, null, null, null, null, ContentState.DONE, 127);
            case 6:
                CreateAddressState createAddressState2 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState2, null, null, null, null, null, null, null, ContentState.IDLE, 127);
            case 7:
                CreateAddressState createAddressState3 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState3, null, null, null, null, null, null, null, ContentState.LOADING, 127);
            case 8:
                CreateAddressState createAddressState4 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState4, null, null, null, null, null, null, null, ContentState.LOADING, 127);
            case 9:
                CreateAddressState createAddressState5 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState5, null, null, null, null, null, null, null, ContentState.IDLE, 127);
            case 10:
                CreateAddressState createAddressState6 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState6, null, null, null, null, null, null, null, ContentState.LOADING, 127);
            case 11:
                CreateAddressState createAddressState7 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState7, null, null, null, null, null, null, null, ContentState.IDLE, 127);
            case 12:
                CreateAddressState createAddressState8 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState8, null, null, null, null, null, null, null, ContentState.LOADING, 127);
            case 13:
                CreateAddressState createAddressState9 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState9, null, null, null, null, null, null, null, ContentState.DONE, 127);
            case 14:
                CreateAddressState createAddressState10 = (CreateAddressState) obj;
                return CreateAddressState.copy$default(createAddressState10, null, null, null, null, null, null, null, ContentState.IDLE, 127);
            case 15:
                ShippingAddressState shippingAddressState = (ShippingAddressState) obj;
                // Cases 15 to 19 alternate between Ready and Initial. Every type above 19 falls to
                // the default and sets Initial.
                return ShippingAddressState.withStatus(shippingAddressState, Ready.INSTANCE);
            case 16:
                ShippingAddressState shippingAddressState2 = (ShippingAddressState) obj;
                return ShippingAddressState.withStatus(shippingAddressState2, Initial.INSTANCE);
            case 17:
                ShippingAddressState shippingAddressState3 = (ShippingAddressState) obj;
                return ShippingAddressState.withStatus(shippingAddressState3, Ready.INSTANCE);
            case 18:
                ShippingAddressState shippingAddressState4 = (ShippingAddressState) obj;
                return ShippingAddressState.withStatus(shippingAddressState4, Initial.INSTANCE);
            case 19:
                ShippingAddressState shippingAddressState5 = (ShippingAddressState) obj;
                return ShippingAddressState.withStatus(shippingAddressState5, Ready.INSTANCE);
            default:
                ShippingAddressState shippingAddressState6 = (ShippingAddressState) obj;
                return ShippingAddressState.withStatus(shippingAddressState6, Initial.INSTANCE);
        }
    }
}
