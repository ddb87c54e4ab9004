/*
 * Singleton InvoiceBinding value for the starting state, shared through INSTANCE.
 */
package academy.reschedule;

import academy.invoice.InvoiceBinding;

public final class InitialState extends InvoiceBinding {
    public static final InitialState INSTANCE = new InitialState();
}
