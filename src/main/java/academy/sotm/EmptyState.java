/*
 * Two shared instances without fields, IDLE and BUSY, of an InvoiceBinding subtype.
 */
package academy.sotm;

import academy.invoice.InvoiceBinding;

public final class EmptyState extends InvoiceBinding {
    public static final EmptyState IDLE = new EmptyState();
    public static final EmptyState BUSY = new EmptyState();
}
