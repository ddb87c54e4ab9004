/*
 * Analytics event named "vote_history" whose parameter Bundle is built once, when the class loads,
 * by X1_2.c.
 */
package app.vote.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class VoteHistoryEvent extends AnalyticsEvent {
    public static final Bundle params;

    static {
        Bundle bundleC = X1_2.c();
        params = bundleC;
    }

    @Override
    public final String getName() {
        return "vote_history";
    }

    @Override
    public final Bundle getParams() {
        // Every call returns the same static Bundle instance, so a change made by one caller shows
        // up in later calls.
        return params;
    }
}
