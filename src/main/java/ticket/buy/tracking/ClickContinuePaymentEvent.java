/*
 * Event named ticket_continue_payment whose toString text is ClickContinueToPayment. Equality is
 * by type alone with a constant hash to match, and getParams returns one static Bundle, so every
 * instance reports identical data.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickContinuePaymentEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickContinuePaymentEvent);
    }

    @Override
    public final String getName() {
        return "ticket_continue_payment";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return 1681607776;
    }

    @Override
    public final String toString() {
        return "ClickContinueToPayment";
    }
}
