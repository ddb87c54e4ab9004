package academy.reschedule3;

import academy.invoice.InvoiceBinding;

/**
 * Three distinct singletons. Tell them apart by identity.
 */
public final class ErrorState extends InvoiceBinding {
    public static final ErrorState INSTANCE_Q = new ErrorState();
    public static final ErrorState INSTANCE_A = new ErrorState();
    public static final ErrorState INSTANCE_B = new ErrorState();
}
