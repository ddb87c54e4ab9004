package app.play.academy.presentation.home;

import academy.invoice.InvoiceBinding;

/**
 * Two distinct instances, created in this order when the class loads.
 */
public final class PaymentScreen extends InvoiceBinding {
    public static final PaymentScreen ALTERNATE;

    public static final PaymentScreen INSTANCE;

    static {
        INSTANCE = new PaymentScreen();
        ALTERNATE = new PaymentScreen();
    }
}
