/*
 * Stateless InvoiceBinding subtype shared through its single INSTANCE.
 */
package app.invoices;

import academy.invoice.InvoiceBinding;

public final class IdleState extends InvoiceBinding {
    public static final IdleState INSTANCE = new IdleState();
}
