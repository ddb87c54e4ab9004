/*
 * Id and name of a seat holder's ticket status, read as a nested JSON object.
 */
package dbl.play.model.ticket;

public class AudienceStatus {

    long id;
    String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
