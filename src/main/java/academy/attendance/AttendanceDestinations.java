package academy.attendance;

import academy.invoice.InvoiceBinding;

public final class AttendanceDestinations extends InvoiceBinding {
    /**
     * Two shared instances with no state of their own.
     */
    public static final AttendanceDestinations first = new AttendanceDestinations();
    public static final AttendanceDestinations second = new AttendanceDestinations();
}
