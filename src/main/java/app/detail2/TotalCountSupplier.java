/*
 * Lazily sums the integer amounts of an order. Kind 0 adds every item's totalPrice, and any other
 * kind adds every price detail's amount.
 */
package app.detail2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TotalCountSupplier implements Function0 {
    public final int kind;
    public final Order order;

    public TotalCountSupplier(Order order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    int i = 0;
                    // An empty list gives 0; for example, totals of 1500 and 2500 give 4000. The
                    // cast requires an ArrayList, and the int sum wraps if it overflows.
                    for (Item item : (ArrayList<Item>) this.order.items) {
                        i += item.totalPrice;
                    }
                    return i;
                }
            default:
                {
                    int i2 = 0;
                    for (PriceDetail priceDetail : (ArrayList<PriceDetail>) this.order.priceDetails) {
                        i2 += priceDetail.amount;
                    }
                    return i2;
                }
        }
    }
}
