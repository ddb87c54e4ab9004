/*
 * An event with the fixed name academy_schedule_change and one shared parameter bundle. Every
 * instance is equal to every other and returns the same constant hash, so any two instances can
 * stand in for each other.
 */
package academy;

import academy.invoice.InvoiceBinding;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

public final class RescheduleEvent extends InvoiceBinding {
    /**
     * Built once when the class loads and returned as-is by getParams for every instance, so
     * changing its contents affects all later callers.
     */
    public static final Bundle PARAMS = X1_2.c();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RescheduleEvent;
    }

    @Override // academy.invoice.InvoiceBinding
    public final String getName() {
        return "academy_schedule_change";
    }

    @Override // academy.invoice.InvoiceBinding
    public final Bundle getParams() {
        return PARAMS;
    }

    @Override
    public final int hashCode() {
        return -873971475;
    }

    @Override
    public final String toString() {
        return "Reschedule";
    }
}
