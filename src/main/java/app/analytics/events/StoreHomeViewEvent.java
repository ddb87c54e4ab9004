package app.analytics.events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

import p5.BitmapFileSaver;

/**
 * Analytics event named store_home_view.
 */
public final class StoreHomeViewEvent extends BitmapFileSaver {
    /**
     * One Bundle shared by every instance, so a change to it shows up in every event.
     */
    public static final Bundle PARAMS = X1_2.c();

    @Override // p5.BitmapFileSaver
    public final String getName() {
        return "store_home_view";
    }

    @Override // p5.BitmapFileSaver
    public final Bundle getParams() {
        return PARAMS;
    }
}
