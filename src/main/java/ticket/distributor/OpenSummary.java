/*
 * Event carrying a list of audiences. Equality and hash code defer to the list, so two events
 * holding equal elements in the same order compare equal.
 */
package ticket.distributor;

import java.util.ArrayList;

public final class OpenSummary extends AudienceEvent {

    public final ArrayList audiences;

    public OpenSummary(final ArrayList uuid) {
        // The caller's list is stored as given.
        audiences = uuid;
    }

    @Override
    public boolean equals(final Object target) {
        if (this == target) return true;
        if (!(target instanceof OpenSummary)) return false;
        return audiences.equals(((OpenSummary) target).audiences);
    }

    @Override
    public int hashCode() {
        return audiences.hashCode();
    }

    @Override
    public String toString() {
        return "OpenSummary(audiences=" + audiences + ")";
    }
}
