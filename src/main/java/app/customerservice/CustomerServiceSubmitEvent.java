/*
 * Event named customer_service_submit; getParams hands every caller the same static Bundle,
 * created once at class load, so changes to it are shared.
 */
package app.customerservice;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

import app.events.FloatMath;

public final class CustomerServiceSubmitEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final String getName() {
        return "customer_service_submit";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }
}
