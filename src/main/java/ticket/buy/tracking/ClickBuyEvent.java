/*
 * Event named ticket_buy with no per-instance state: every instance equals every other, hashCode
 * returns one constant to stay consistent with that, and getParams always returns the one static
 * Bundle shared by all instances.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickBuyEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickBuyEvent);
    }

    @Override
    public final String getName() {
        return "ticket_buy";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return 573987266;
    }

    @Override
    public final String toString() {
        return "ClickBuy";
    }
}
