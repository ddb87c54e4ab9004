/*
 * Declares two shared singleton destination values, Success and Loading, that add nothing to
 * InvoiceBinding.
 */
package academy.attendance;

import academy.invoice.InvoiceBinding;

public final class AttendanceDestinations extends InvoiceBinding {
    public static final AttendanceDestinations Success = new AttendanceDestinations();
    public static final AttendanceDestinations Loading = new AttendanceDestinations();
}
