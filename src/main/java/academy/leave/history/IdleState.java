/*
 * Holds one shared idle InvoiceBinding state, which compares by identity because it has no equals
 * override.
 */
package academy.leave.history;

import academy.invoice.InvoiceBinding;

/**
 * Pager state: idle. Singleton.
 */
public final class IdleState extends InvoiceBinding {
    public static final IdleState INSTANCE = new IdleState();

}
