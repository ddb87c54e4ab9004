/*
 * Converts a network InvoiceResponse into the Invoice2 value the invoice screen shows. It copies
 * the invoice fields, maps each item and each price summary into local types, and picks a status
 * item from the status id. It builds a payment method only when the response has a payment. Times
 * arrive in seconds and are turned into milliseconds.
 */
package academy.invoice;

import app.readonly.CollectionUtils2;
import dbl.play.academy.data.remote.model.payment.InvoiceResponse;
import dbl.play.academy.domain.model.InvoiceStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class InvoiceMapper {

    /**
     * The invoice, the student, the status, the item list and the price summary list are read
     * without checks and must be present. The payment, its dates and its bank info are checked for
     * null.
     */
    public static Invoice2 toInvoiceState(InvoiceResponse response) {
        long invoiceId = response.getInvoice().getId();
        String orderNumber = response.getInvoice().getOrderNumber();
        Student student = new Student(response.getStudent().getId(), response.getStudent().getName());
        String title = response.getInvoice().getTitle();
        String description = response.getInvoice().getDescription();
        int totalAmount = response.getInvoice().getTotalAmount();
        int finalAmount = response.getInvoice().getFinalAmount();
        List invoiceItems = response.getInvoice().getItems();
        ArrayList item;
        // The list is presized from the item count through CollectionUtils2.sizeOrDefault, and
        // then each item is copied in order.
        item = new ArrayList(CollectionUtils2.sizeOrDefault(invoiceItems));
        for (Object o : invoiceItems) {
            InvoiceResponse.InvoiceItem invoiceItem = (InvoiceResponse.InvoiceItem) o;
            InvoiceItem mapped = new InvoiceItem(invoiceItem.getId(), invoiceItem.getName(), invoiceItem.getDescription(), invoiceItem.getAmount());
            item.add(mapped);
        }
        InvoiceResponse.Status statusResponse = response.getInvoice().getStatus();
        // Status ids are compared with InvoiceStatus.PENDING and PAID. A pending invoice carries
        // the payment due date and a paid one the payment creation time, each converted from
        // seconds to milliseconds, or null when the payment or that field is missing. Any other id
        // gives an UnpaidStatus with just the name. For example, a due date of 1000 seconds
        // becomes 1000000 ms.
        ListItem status = statusResponse.getId() == InvoiceStatus.PENDING.getId()
                ? new PendingStatus(statusResponse.getName(), response.getPayment() != null && response.getPayment().getDueDate() != null
                ? TimeUnit.SECONDS.toMillis(response.getPayment().getDueDate())
                : null)
                : statusResponse.getId() == InvoiceStatus.PAID.getId()
                ? new PaidStatus(statusResponse.getName(), response.getPayment() != null && response.getPayment().getCreatedAt() != null
                ? TimeUnit.SECONDS.toMillis(response.getPayment().getCreatedAt())
                : null)
                : new UnpaidStatus(statusResponse.getName());
        List priceDetails = response.getInvoice().getPriceSummaries();
        ArrayList detailCollection;
        detailCollection = new ArrayList(CollectionUtils2.sizeOrDefault(priceDetails));
        for (Object o : priceDetails) {
            // Price summaries are read with the same item type as invoice items, but only id,
            // description and amount are kept; the name is dropped.
            InvoiceResponse.InvoiceItem summary = (InvoiceResponse.InvoiceItem) o;
            PriceDetail mappedDetail = new PriceDetail(summary.getId(), summary.getDescription(), summary.getAmount());
            detailCollection.add(mappedDetail);
        }
        InvoiceResponse.Payment paymentResponse = response.getPayment();
        PaymentMethod2 paymentMethod = null;
        if (paymentResponse != null) {

            ArrayList bankInfo;
            // A payment with no method throws here, since its id and name are read without a
            // check.
            int methodId = paymentResponse.getMethod().getId();
            String methodName = paymentResponse.getMethod().getName();
            List bankInfos = paymentResponse.getBankInfo();

            // A null bank info list stays null in the PaymentMethod2 instead of becoming an empty
            // list, so readers must handle both an empty list and null.
            if (bankInfos != null) {
                ArrayList bankCollection = new ArrayList(CollectionUtils2.sizeOrDefault(bankInfos));
                for (Object o : bankInfos) {
                    InvoiceResponse.Payment.BankInfo info = (InvoiceResponse.Payment.BankInfo) o;
                    BankInfo bank = new BankInfo(info.getName(), info.getCode());
                    bankCollection.add(bank);
                }
                bankInfo = bankCollection;
            } else {
                bankInfo = null;
            }

            paymentMethod = new PaymentMethod2(methodId, methodName, bankInfo);
        }
        // The invoice date also arrives in seconds; for example, 60 becomes 60000 ms.
        long date = TimeUnit.SECONDS.toMillis(response.getInvoice().getDate());
        return new Invoice2(invoiceId, orderNumber, student, title, description, totalAmount, finalAmount, item, status, detailCollection, paymentMethod, date);
    }
}
