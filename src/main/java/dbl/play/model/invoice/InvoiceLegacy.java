/*
 * Plain Gson model of an invoice; SerializedName maps snake_case JSON keys to fields, and the
 * getters only return what was parsed.
 */
package dbl.play.model.invoice;

import dbl.play.model.payment.InternalPaymentOption;

import com.google.gson.annotations.SerializedName;

public class InvoiceLegacy {
    /**
     * amount and totalAmount stay strings, exactly as the JSON gives them, so no numeric parsing
     * or rounding happens here.
     */
    String amount;
    @SerializedName("contact_person_number")
    String contactPersonNumber;
    @SerializedName("customer_service_link")
    String csLink;
    int id;
    /**
     * The JSON key payment_method is parsed straight into an InternalPaymentOption object.
     */
    @SerializedName("payment_method")
    InternalPaymentOption internalPaymentOption;
    @SerializedName("order_number")
    String orderNumber;
    @SerializedName("receipt_path")
    String receiptPath;
    /**
     * status has no SerializedName, so Gson reads it from a key named exactly status.
     */
    InvoiceStatusLegacy status;
    @SerializedName("total_amount")
    String totalAmount;
    @SerializedName("unique_code")
    String uniqueCode;

    public String getAmount() {
        return amount;
    }

    public String getContactPersonNumber() {
        return contactPersonNumber;
    }

    public String getCsLink() {
        return csLink;
    }

    public int getId() {
        return id;
    }

    public InternalPaymentOption getInternalPaymentOption() {
        return internalPaymentOption;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getReceiptPath() {
        return receiptPath;
    }

    public InvoiceStatusLegacy getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }
}
