package dbl.play.model.invoice;

/**
 * Status of an invoice as returned by the server: its id (3 is paid) and the text shown for it.
 */
public class InvoiceStatusLegacy {
    int id;
    String description;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
