/*
 * State update functions chosen by an integer type. invoke casts its argument to the state class
 * that type expects and returns a copy in which only the last, status-like field is replaced. Type
 * 0 handles the add-to-cart state and types 1 to 4 the product list and search states. Types 5 to
 * 14 handle the address form, and every other type handles the shipping address through withStatus
 * instead of copy.
 */
package app.store.cart;

import store.address.ContentState;
import store.address.CreateAddressState;
import store.products.IdleState;
import store.products.StoreProductsState;
import store.search.AttendanceItem;
import store.search.StoreProductSearchState;
import app.result.Initial;
import app.result.Ready;
import app.result.ShippingAddressState;

import kotlin.jvm.functions.Function1;

public final class StateReducer implements Function1 {
    /**
     * Fixed at construction, the type picks both the input class and the value that is set. Any
     * type outside 0 to 19, including negatives, falls to the default branch.
     */
    public final int type;

    /**
     * For example, new StateReducer(7) applied to a CreateAddressState returns it with
     * ContentState.LOADING.
     */
    public StateReducer(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong class for the type throws ClassCastException at the cast. A
        // null argument passes the cast and then throws NullPointerException at the first getter.
        switch (this.type) {
            case 0:
                StoreAddToCartState addToCartState = (StoreAddToCartState) obj;
                // The first four fields stay as they are; only the filter mode is set, to FULL.
                return addToCartState.copy(addToCartState.getProduct(), addToCartState.getQuantity(), addToCartState.getSelectedVariant(), addToCartState.getSelectedSize(), FilterMode.FULL);
            case 1:
                StoreProductsState storeProductsState = (StoreProductsState) obj;
                // The first six fields stay as they are; only the status becomes IdleState. Cases
                // 1 and 2 give the same result.
                return storeProductsState.copy(storeProductsState.getProductTypes(), storeProductsState.getProducts(), storeProductsState.getSelectedProductType(), storeProductsState.getProductsParams(), storeProductsState.getTotalProducts(), storeProductsState.getCurrentPage(), IdleState.INSTANCE);
            case 2:
                StoreProductsState storeProductsState2 = (StoreProductsState) obj;
                return storeProductsState2.copy(storeProductsState2.getProductTypes(), storeProductsState2.getProducts(), storeProductsState2.getSelectedProductType(), storeProductsState2.getProductsParams(), storeProductsState2.getTotalProducts(), storeProductsState2.getCurrentPage(), IdleState.INSTANCE);
            case 3:
                StoreProductSearchState storeProductSearchState = (StoreProductSearchState) obj;
                // The first four fields stay as they are; only the status becomes idle. Cases 3
                // and 4 give the same result.
                return storeProductSearchState.copy(storeProductSearchState.getKeyword(), storeProductSearchState.getProducts(), storeProductSearchState.getTotalProducts(), storeProductSearchState.getCurrentPage(), AttendanceItem.INSTANCE);
            case 4:
                StoreProductSearchState storeProductSearchState2 = (StoreProductSearchState) obj;
                return storeProductSearchState2.copy(storeProductSearchState2.getKeyword(), storeProductSearchState2.getProducts(), storeProductSearchState2.getTotalProducts(), storeProductSearchState2.getCurrentPage(), AttendanceItem.INSTANCE);
            case 5:
                CreateAddressState createAddressState = (CreateAddressState) obj;
                // The first seven fields stay as they are. Cases 5 to 14 differ only in which
                // ContentState they set.
                return createAddressState.copy(createAddressState.getAddressToUpdate(), createAddressState.getProvinces(), createAddressState.getCities(), createAddressState.getDistricts(), createAddressState.getSelectedProvince(), createAddressState.getSelectedCity(), createAddressState.getSelectedDistrict(), ContentState.DONE);
            // Types 6, 9, 11 and 14 set IDLE, types 7, 8, 10 and 12 set LOADING, and types 5 and
            // 13 set DONE.
            case 6:
                CreateAddressState createAddressState2 = (CreateAddressState) obj;
                return createAddressState2.copy(createAddressState2.getAddressToUpdate(), createAddressState2.getProvinces(), createAddressState2.getCities(), createAddressState2.getDistricts(), createAddressState2.getSelectedProvince(), createAddressState2.getSelectedCity(), createAddressState2.getSelectedDistrict(), ContentState.IDLE);
            case 7:
                CreateAddressState createAddressState3 = (CreateAddressState) obj;
                return createAddressState3.copy(createAddressState3.getAddressToUpdate(), createAddressState3.getProvinces(), createAddressState3.getCities(), createAddressState3.getDistricts(), createAddressState3.getSelectedProvince(), createAddressState3.getSelectedCity(), createAddressState3.getSelectedDistrict(), ContentState.LOADING);
            case 8:
                CreateAddressState createAddressState4 = (CreateAddressState) obj;
                return createAddressState4.copy(createAddressState4.getAddressToUpdate(), createAddressState4.getProvinces(), createAddressState4.getCities(), createAddressState4.getDistricts(), createAddressState4.getSelectedProvince(), createAddressState4.getSelectedCity(), createAddressState4.getSelectedDistrict(), ContentState.LOADING);
            case 9:
                CreateAddressState createAddressState5 = (CreateAddressState) obj;
                return createAddressState5.copy(createAddressState5.getAddressToUpdate(), createAddressState5.getProvinces(), createAddressState5.getCities(), createAddressState5.getDistricts(), createAddressState5.getSelectedProvince(), createAddressState5.getSelectedCity(), createAddressState5.getSelectedDistrict(), ContentState.IDLE);
            case 10:
                CreateAddressState createAddressState6 = (CreateAddressState) obj;
                return createAddressState6.copy(createAddressState6.getAddressToUpdate(), createAddressState6.getProvinces(), createAddressState6.getCities(), createAddressState6.getDistricts(), createAddressState6.getSelectedProvince(), createAddressState6.getSelectedCity(), createAddressState6.getSelectedDistrict(), ContentState.LOADING);
            case 11:
                CreateAddressState createAddressState7 = (CreateAddressState) obj;
                return createAddressState7.copy(createAddressState7.getAddressToUpdate(), createAddressState7.getProvinces(), createAddressState7.getCities(), createAddressState7.getDistricts(), createAddressState7.getSelectedProvince(), createAddressState7.getSelectedCity(), createAddressState7.getSelectedDistrict(), ContentState.IDLE);
            case 12:
                CreateAddressState createAddressState8 = (CreateAddressState) obj;
                return createAddressState8.copy(createAddressState8.getAddressToUpdate(), createAddressState8.getProvinces(), createAddressState8.getCities(), createAddressState8.getDistricts(), createAddressState8.getSelectedProvince(), createAddressState8.getSelectedCity(), createAddressState8.getSelectedDistrict(), ContentState.LOADING);
            case 13:
                CreateAddressState createAddressState9 = (CreateAddressState) obj;
                return createAddressState9.copy(createAddressState9.getAddressToUpdate(), createAddressState9.getProvinces(), createAddressState9.getCities(), createAddressState9.getDistricts(), createAddressState9.getSelectedProvince(), createAddressState9.getSelectedCity(), createAddressState9.getSelectedDistrict(), ContentState.DONE);
            case 14:
                CreateAddressState createAddressState10 = (CreateAddressState) obj;
                return createAddressState10.copy(createAddressState10.getAddressToUpdate(), createAddressState10.getProvinces(), createAddressState10.getCities(), createAddressState10.getDistricts(), createAddressState10.getSelectedProvince(), createAddressState10.getSelectedCity(), createAddressState10.getSelectedDistrict(), ContentState.IDLE);
            case 15:
                // Types 15, 17 and 19 set the status to Ready. Types 16 and 18, and the default,
                // set it to Initial.
                ShippingAddressState shippingAddressState = (ShippingAddressState) obj;
                return shippingAddressState.withStatus(Ready.INSTANCE);
            case 16:
                ShippingAddressState shippingAddressState2 = (ShippingAddressState) obj;
                return shippingAddressState2.withStatus(Initial.INSTANCE);
            case 17:
                ShippingAddressState shippingAddressState3 = (ShippingAddressState) obj;
                return shippingAddressState3.withStatus(Ready.INSTANCE);
            case 18:
                ShippingAddressState shippingAddressState4 = (ShippingAddressState) obj;
                return shippingAddressState4.withStatus(Initial.INSTANCE);
            case 19:
                ShippingAddressState shippingAddressState5 = (ShippingAddressState) obj;
                return shippingAddressState5.withStatus(Ready.INSTANCE);
            default:
                ShippingAddressState shippingAddressState6 = (ShippingAddressState) obj;
                return shippingAddressState6.withStatus(Initial.INSTANCE);
        }
    }
}
