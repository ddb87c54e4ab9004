/*
 * Event that carries a selected location id, and compares, hashes and prints by that id alone.
 */
package app.location.ui;

public final class LocationSelectedEvent extends LocationEvent {
    public final int locationId;

    public LocationSelectedEvent(int locationId) {
        this.locationId = locationId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses only the id: two events built with 3 are equal and also hash alike through
        // Integer.hashCode.
        return this == obj || ((obj instanceof LocationSelectedEvent) && this.locationId == ((LocationSelectedEvent) obj).locationId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.locationId);
    }

    @Override
    public final String toString() {
        return "OnLocationSelected(locationId=" + this.locationId + ")";
    }
}
