/*
 * Event named ticket_my_ticket carrying no instance data; any two instances are equal, they share
 * one constant hashCode, and getParams returns the same static Bundle each time it is called.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickMyTicketEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickMyTicketEvent);
    }

    @Override
    public final String getName() {
        return "ticket_my_ticket";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return 184434204;
    }

    @Override
    public final String toString() {
        return "ClickMyTicket";
    }
}
