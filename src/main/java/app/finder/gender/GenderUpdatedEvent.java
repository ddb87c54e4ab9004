/*
 * Event carrying the id of a newly chosen gender, with value equality: two instances with the same
 * id are equal and hash alike.
 */
package app.finder.gender;

public final class GenderUpdatedEvent extends ProfileEvent {
    public final int genderId;

    public GenderUpdatedEvent(int genderId) {
        this.genderId = genderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderUpdatedEvent)) {
            return false;
        }
        return this.genderId == ((GenderUpdatedEvent) obj).genderId;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, consistent with equals.
        return this.genderId;
    }

    @Override
    public final String toString() {
        return "OnGenderUpdated(genderId=" + this.genderId + ")";
    }
}
