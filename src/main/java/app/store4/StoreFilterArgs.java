/*
 * Supplies the name "store_filter" and, from every getParams call, the same static Bundle created
 * once by X1_2.c() as its parameters.
 */
package app.store4;

import app.store2.CartStatus;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class StoreFilterArgs extends CartStatus {
    public static final Bundle PARAMS = X1_2.c();

    @Override
    public final String getName() {
        return "store_filter";
    }

    @Override
    public final Bundle getParams() {
        return PARAMS;
    }
}
