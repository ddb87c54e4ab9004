/*
 * Describes the event named spotlight_home, whose parameters come from one Bundle built at class
 * load and returned by every getParams call.
 */
package app.spotlight;

import android.os.Bundle;

import app.finder.purchase.ColorUtils;
import com.google.android.gms.internal.measurement.X1_2;

public final class SpotlightHomeEvent extends ColorUtils {

    public static final Bundle PARAMS = X1_2.c();

    @Override
    public String getName() {
        return "spotlight_home";
    }

    @Override
    public Bundle getParams() {
        return PARAMS;
    }
}
