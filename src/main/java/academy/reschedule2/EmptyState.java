/*
 * Holds one shared instance of this field-less InvoiceBinding subtype, reached through instance.
 */
package academy.reschedule2;

import academy.invoice.InvoiceBinding;

public final class EmptyState extends InvoiceBinding {

    public static final EmptyState instance = new EmptyState();

}
