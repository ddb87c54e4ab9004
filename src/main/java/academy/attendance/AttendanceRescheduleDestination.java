/*
 * Destination for attendance rescheduling with a fixed name and one shared params Bundle; every
 * instance equals every other, so its hash code and text are constants.
 */
package academy.attendance;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

import academy.invoice.InvoiceBinding;

public final class AttendanceRescheduleDestination extends InvoiceBinding {
    /**
     * Built once when the class loads and handed out by every getParams call, so all instances
     * share this Bundle.
     */
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class counts as equal because the class holds no per-instance
        // state.
        if (!(o instanceof AttendanceRescheduleDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "academy_attendance_reschedule";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return -989885573;
    }

    @Override
    public final String toString() {
        return "Reschedule";
    }
}
