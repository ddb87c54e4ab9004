package dbl.play.model.payment;

/** A payment gateway a user can pay an invoice through: its id, its name and its logo's URL. */
@Deprecated
public class PaymentGatewayOptionLegacy {
    long id;
    String name;
    String logo;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
