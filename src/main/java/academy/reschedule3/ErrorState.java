/*
 * Three shared ErrorState instances; ProfileViewModel starts its state with IDLE.
 */
package academy.reschedule3;

import academy.invoice.InvoiceBinding;

public final class ErrorState extends InvoiceBinding {
    public static final ErrorState IDLE = new ErrorState();
    public static final ErrorState LOADING = new ErrorState();
    public static final ErrorState SUBMITTING = new ErrorState();
}
