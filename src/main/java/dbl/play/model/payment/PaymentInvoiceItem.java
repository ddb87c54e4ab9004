package dbl.play.model.payment;

import json.JsonField;

/**
 * One invoice line. The amount is read from JSON as given, not computed here from quantity and
 * unitPrice.
 */
@Deprecated
public class PaymentInvoiceItem {

    long id;
    @JsonField("displayed_item")
    String displayedItem;
    String description;
    int quantity;
    @JsonField("unit_price")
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
