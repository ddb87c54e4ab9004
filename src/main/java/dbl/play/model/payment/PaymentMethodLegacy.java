/*
 * Holds the id and name of a payment method. @Parcel lets its wrapper copy both fields through a
 * Parcel.
 */
package dbl.play.model.payment;

import org.parceler.Parcel;

@Deprecated
@Parcel
public class PaymentMethodLegacy {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
