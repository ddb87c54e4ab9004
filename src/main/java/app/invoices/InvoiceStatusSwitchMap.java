/*
 * Lookup table for switching on InvoiceStatus by ordinal: UNPAID maps to 1 and every other
 * constant to 0.
 */
package app.invoices;

import dbl.play.academy.domain.model.InvoiceStatus;

public abstract class InvoiceStatusSwitchMap {
    public static final int[] $SwitchMap$dbl$play$academy$domain$model$InvoiceStatus;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] ordinals = new int[InvoiceStatus.values().length];
        try {
            ordinals[InvoiceStatus.UNPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$dbl$play$academy$domain$model$InvoiceStatus = ordinals;
    }
}
