/*
 * Parceler model for a purchase type: an id, a name and FREE and PAID constants.
 */
package dbl.play.model.livestream;

import org.parceler.Parcel;

@Parcel
public class PurchaseType {
    public static final int FREE = 1;
    public static final int PAID = 2;
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
