/*
 * Read-only invoice that Gson parses from snake_case JSON. It holds the base amount, the discount,
 * a final total in money and in coins, a status, a payment, and lists of item and fee lines. All
 * amounts are ints taken as sent, so nothing here recomputes the total from the lines.
 */
package dbl.play.model.payment;

import dbl.play.domain.payment.Invoice;
import dbl.play.domain.payment.Payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class PaymentInvoice {
    long id;
    @SerializedName("invoice_number")
    String invoiceNumber;
    int amount;
    int discount;
    @SerializedName("final_amount")
    int totalAmount;
    @SerializedName("final_amount_coin")
    int totalAmountInCoin;
    @SerializedName("invoice_status")
    Status status;
    Payment payment;
    @SerializedName("invoice_items")
    List<Invoice.Item> invoiceItems;
    @SerializedName("invoice_fees")
    List<Invoice.Item> invoiceFees;

    public int getAmount() {
        return amount;
    }

    public int getDiscount() {
        return discount;
    }

    public long getId() {
        return id;
    }

    public List<Invoice.Item> getInvoiceFees() {
        return invoiceFees;
    }

    public List<Invoice.Item> getInvoiceItems() {
        return invoiceItems;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public Payment getPayment() {
        return payment;
    }

    public Status getStatus() {
        return status;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTotalAmountInCoin() {
        return totalAmountInCoin;
    }

    /**
     * Status carries the id and name the server sends. The two constants are the ids for paid and
     * pending, to compare against getId, and any other id has no named constant here.
     */
    public static class Status {
        public static final int STATUS_PAID = 3;
        public static final int STATUS_PENDING = 2;
        int id;
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
