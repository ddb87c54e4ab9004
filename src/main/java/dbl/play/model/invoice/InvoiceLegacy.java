package dbl.play.model.invoice;

import dbl.play.model.payment.InternalPaymentOption;

import g7.b_2;

/**
 * Invoice as returned by the server. amount and totalAmount stay strings as received, so no
 * numeric parsing happens here. The class has no setters.
 */
public class InvoiceLegacy {
    String amount;
    @b_2("contact_person_number")
    String contactPersonNumber;
    @b_2("customer_service_link")
    String csLink;
    int id;
    /**
     * The payment method arrives as a nested InternalPaymentOption object, not as a plain id.
     */
    @b_2("payment_method")
    InternalPaymentOption internalPaymentOption;
    @b_2("order_number")
    String orderNumber;
    @b_2("receipt_path")
    String receiptPath;
    InvoiceStatusLegacy status;
    @b_2("total_amount")
    String totalAmount;
    @b_2("unique_code")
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
