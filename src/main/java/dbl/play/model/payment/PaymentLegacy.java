/*
 * Read-only payment record parsed by Gson: an id, the gateway option used, a status typed as the
 * domain's Payment.Status, and the payment date as the raw string sent.
 */
package dbl.play.model.payment;

import dbl.play.domain.payment.Payment;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class PaymentLegacy {
    long id;
    @SerializedName("payment_method")
    PaymentGatewayOptionLegacy paymentMethod;
    @SerializedName("payment_status")
    Payment.Status status;
    @SerializedName("payment_date")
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
