package app.play.academy.presentation.home;

import academy.invoice.InvoiceBinding;

/**
 * The gallery section's status on the academy home: LOADING until its albums arrive, then LOADED.
 * Two distinct instances, created in this order when the class loads.
 */
public final class PaymentScreen extends InvoiceBinding {
    public static final PaymentScreen LOADING;

    public static final PaymentScreen LOADED;

    static {
        LOADED = new PaymentScreen();
        LOADING = new PaymentScreen();
    }
}
