/*
 * Destination for attendance reschedule history with a fixed name and one shared params Bundle;
 * all instances are equal, with a constant hash code and text.
 */
package academy.attendance;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.X1_2;

import academy.invoice.InvoiceBinding;

public final class AttendanceRescheduleHistoryDestination extends InvoiceBinding {
    /**
     * Built once when the class loads and returned by every getParams call, so all instances share
     * this same Bundle.
     */
    public static final Bundle params = X1_2.c();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other instance of this class is equal, since none carries state of its own.
        if (!(o instanceof AttendanceRescheduleHistoryDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "academy_attendance_reschedule_history";
    }

    @Override
    public final Bundle getParams() {
        return params;
    }

    @Override
    public final int hashCode() {
        return 891756697;
    }

    @Override
    public final String toString() {
        return "RescheduleHistory";
    }
}
