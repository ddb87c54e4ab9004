/*
 * Lookup table for switching on InvoicesTab by ordinal: UNPAID maps to 1, PAID to 2, and any other
 * constant to 0.
 */
package app.invoices;

import dbl.play.academy.domain.model.InvoicesTab;

public abstract class InvoicesTabSwitchMap {
    public static final int[] $SwitchMap$dbl$play$academy$domain$model$InvoicesTab;

    static {
        int[] ordinals = new int[InvoicesTab.values().length];
        try {
            ordinals[InvoicesTab.UNPAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        // Each constant has its own try, so a missing UNPAID still lets PAID be filled.
        try {
            ordinals[InvoicesTab.PAID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$dbl$play$academy$domain$model$InvoicesTab = ordinals;
    }
}
