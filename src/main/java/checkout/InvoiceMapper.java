/*
 * Flattens an Invoice into an InvoiceSummary whose line list holds all items first, then all fees,
 * each as a CartItem. Status is looked up by the invoice status id.
 */
package checkout;

import dbl.play.domain.payment.Invoice;
import dbl.play.domain.payment.InvoiceStatus;

import app.readonly.CollectionUtils2;

import java.util.ArrayList;

public abstract class InvoiceMapper {
   public static InvoiceSummary fromInvoice(Invoice invoice){
      String orderNumber = invoice.getOrderNumber();
      int totalAmount = invoice.getTotalAmount();
      Iterable items = invoice.getItems();
      Iterable fees = invoice.getFees();
      ArrayList list2 = new ArrayList();
      // Presized from the collection size when one is known.
      ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items));
      for (Invoice.Item item : (Iterable<Invoice.Item>) items) {
         String id = String.valueOf(item.getId());
         Integer unitPrice = item.getUnitPrice();
         // A null unit price becomes 0.0 and a null qty becomes 1. For example, item id 42 with
         // neither gives CartItem("42", 0.0, 1, description).
         double price = unitPrice != null ? unitPrice.intValue() : 0.0;
         Integer qty = item.getQty();
         int quantity = qty != null ? qty.intValue() : 1;
         String description = item.getDescription();
         list.add(new CartItem(id, price, quantity, description));
      }

      list2.addAll(list);
      ArrayList list1 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(fees));
      for (Invoice.Item item : (Iterable<Invoice.Item>) fees) {
         // Fees reuse the description as the id, use the amount as the price, and always have
         // quantity 1.
         list1.add(new CartItem(item.getDescription(), item.getAmount(), 1, item.getDescription()));
      }

      list2.addAll(list1);
      InvoiceStatus invoiceStatus = InvoiceStatus.Companion.byId(invoice.getStatus()
                                                                        .getId());
      return new InvoiceSummary(orderNumber, totalAmount, list2, invoiceStatus);
   }
}
