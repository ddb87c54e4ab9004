/*
 * Cart status named "store_cart_view". getParams returns one Bundle that is built once, at class
 * load.
 */
package app.store2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class StoreCartViewEvent extends CartStatus {
    public static final Bundle params = X1_2.c();

    @Override
    public final String getName() {
        return "store_cart_view";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }
}
