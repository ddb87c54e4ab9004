/*
 * Event named ticket_continue_reserved whose instances are all interchangeable: equals checks only
 * the type, hashCode is a constant that keeps equal instances in one hash bucket, and params is
 * one static Bundle shared by every instance.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickContinueOrderEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickContinueOrderEvent);
    }

    @Override
    public final String getName() {
        return "ticket_continue_reserved";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return 183188259;
    }

    @Override
    public final String toString() {
        return "ClickContinueOrder";
    }
}
