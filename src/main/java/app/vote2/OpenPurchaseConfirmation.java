/*
 * A purchase-confirmation event carrying an id and a price, with value equality: events with the
 * same pair are equal and hash alike.
 */
package app.vote2;

/**
 * 打开购买的确认窗口 event
 */
public final class OpenPurchaseConfirmation extends PurchaseEvent {

    public final long id;
    public final int price;

    public OpenPurchaseConfirmation(long id, int price) {
        this.id = id;
        this.price = price;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPurchaseConfirmation)) {
            return false;
        }
        OpenPurchaseConfirmation other = (OpenPurchaseConfirmation) obj;
        return this.id == other.id && this.price == other.price;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and price 100 give 1 * 31 + 100 = 131.
        return Long.hashCode(this.id) * 31 + this.price;
    }

    @Override
    public final String toString() {
        return "OpenPurchaseConfirmation(id=" + this.id + ", price=" + this.price + ")";
    }
}
