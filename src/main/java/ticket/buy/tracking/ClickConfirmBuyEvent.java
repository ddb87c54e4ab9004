/*
 * Stateless event named ticket_click_confirm_buy. Since any two instances are equal and share one
 * constant hash, a new instance can stand in for another, and getParams hands back the same static
 * Bundle every time.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickConfirmBuyEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickConfirmBuyEvent);
    }

    @Override
    public final String getName() {
        return "ticket_click_confirm_buy";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return -408227606;
    }

    @Override
    public final String toString() {
        return "ClickConfirmBuy";
    }
}
