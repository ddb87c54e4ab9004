package dbl.play.model.payment;

import dbl.play.domain.payment.Payment;

import json.JsonField;

/**
 * Payment record read from JSON. The status uses Payment.Status, while the method uses the legacy
 * gateway option type.
 */
@Deprecated
public class PaymentLegacy {
    long id;
    @JsonField("payment_method")
    PaymentGatewayOptionLegacy paymentMethod;
    @JsonField("payment_status")
    Payment.Status status;
    @JsonField("payment_date")
    String date;

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public PaymentGatewayOptionLegacy getPaymentMethod() {
        return paymentMethod;
    }

    public Payment.Status getStatus() {
        return status;
    }
}
