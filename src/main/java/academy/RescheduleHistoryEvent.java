/*
 * An event with the fixed name academy_schedule_change_history and one shared parameter bundle.
 * Every instance is equal to every other and returns the same constant hash, so any two instances
 * can stand in for each other.
 */
package academy;

import academy.invoice.InvoiceBinding;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class RescheduleHistoryEvent extends InvoiceBinding {
    /**
     * Built once when the class loads and returned as-is by getParams for every instance, so
     * editing its contents changes what every later caller gets.
     */
    public static final Bundle PARAMS = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RescheduleHistoryEvent;
    }

    @Override // academy.invoice.InvoiceBinding
    public final String getName() {
        return "academy_schedule_change_history";
    }

    @Override // academy.invoice.InvoiceBinding
    public final Bundle getParams() {
        return PARAMS;
    }

    @Override
    public final int hashCode() {
        return -1874934041;
    }

    @Override
    public final String toString() {
        return "RescheduleHistory";
    }
}
