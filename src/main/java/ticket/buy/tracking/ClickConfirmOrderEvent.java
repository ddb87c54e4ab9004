/*
 * Event named ticket_confirm_reserved, printed as ClickConfirmOrder. It holds no fields of its
 * own, so equality is by type alone, the hash is a fixed constant, and every call returns the same
 * static params Bundle.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickConfirmOrderEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickConfirmOrderEvent);
    }

    @Override
    public final String getName() {
        return "ticket_confirm_reserved";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return -1452805966;
    }

    @Override
    public final String toString() {
        return "ClickConfirmOrder";
    }
}
