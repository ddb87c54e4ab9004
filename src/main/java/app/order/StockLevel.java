/*
 * Immutable value pairing a stock amount with a lower limit; two instances are equal exactly when
 * both ints match, and the hash and text form use the same two fields.
 */
package app.order;

public final class StockLevel {
    public final int amount;
    public final int lowerLimit;

    public StockLevel(int amount, int lowerLimit) {
        this.amount = amount;
        this.lowerLimit = lowerLimit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StockLevel)) {
            return false;
        }
        StockLevel stockLevel = (StockLevel) obj;
        return this.amount == stockLevel.amount && this.lowerLimit == stockLevel.lowerLimit;
    }

    public final int hashCode() {
        // For example, amount 5 and lowerLimit 2 give 5*31+2 = 157; large amounts wrap in int
        // arithmetic.
        return (this.amount * 31) + this.lowerLimit;
    }

    public final String toString() {
        return "Stock(amount=" + this.amount + ", lowerLimit=" + this.lowerLimit + ")";
    }
}
