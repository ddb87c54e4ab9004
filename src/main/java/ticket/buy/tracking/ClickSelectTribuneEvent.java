/*
 * Event named ticket_select_tribune. With no fields, equals accepts any instance of the class,
 * hashCode is a constant so that stays consistent, and all instances return one shared static
 * params Bundle.
 */
package ticket.buy.tracking;

import app.events.FloatMath;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class ClickSelectTribuneEvent extends FloatMath {
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ClickSelectTribuneEvent);
    }

    @Override
    public final String getName() {
        return "ticket_select_tribune";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return 1739150613;
    }

    @Override
    public final String toString() {
        return "ClickSelectTribune";
    }
}
