/*
 * A single shared, stateless InvoiceBinding instance, used in PageViewModel's starting state.
 */
package academy.physicaldev;

import academy.invoice.InvoiceBinding;

public final class Idle extends InvoiceBinding {
    public static final Idle INSTANCE = new Idle();
}
