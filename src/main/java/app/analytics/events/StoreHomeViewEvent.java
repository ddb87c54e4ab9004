/*
 * Analytics event that reports the store home view under the name store_home_view, with one
 * parameter Bundle built once when the class loads and returned by every getParams call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

import app.vote.ui.AnalyticsEvent;

public final class StoreHomeViewEvent extends AnalyticsEvent {
    public static final Bundle PARAMS = X1_2.c();

    @Override // analytics.NamedParams
    public final String getName() {
        return "store_home_view";
    }

    @Override // analytics.NamedParams
    public final Bundle getParams() {
        return PARAMS;
    }
}
