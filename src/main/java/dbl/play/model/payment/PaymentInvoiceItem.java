/*
 * Read-only invoice line parsed by Gson, with a display label, description, quantity, unit price
 * and amount. The amount is kept as sent and is not computed from quantity times unit price.
 */
package dbl.play.model.payment;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class PaymentInvoiceItem {

    long id;
    @SerializedName("displayed_item")
    String displayedItem;
    String description;
    int quantity;
    @SerializedName("unit_price")
    int unitPrice;
    int amount;

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayedItem() {
        return displayedItem;
    }

    public long getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUnitPrice() {
        return unitPrice;
    }

}
