/*
 * NamedParams event named my_statistic_gallery_empty_explore, with a params Bundle created once
 * for the class.
 */
package gallery;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

import org.jetbrains.annotations.NotNull;

import analytics.NamedParams;

public final class MyStatisticGalleryEmptyExploreEvent implements NamedParams {
    /**
     * Every instance returns this single static Bundle, so values added to it carry over to later
     * events.
     */
    public static final Bundle params = X1_2.c();

    @NotNull
    @Override
    public final String getName() {
        return "my_statistic_gallery_empty_explore";
    }

    @NotNull
    @Override
    public final Bundle getParams() {
        return params;
    }
}
