/*
 * An interests-screen event carrying the chosen interests. Its equality, hash and text all come
 * from the list. The event keeps the given list itself, so later edits to that list change how it
 * compares.
 */
package app.interests;

import dbl.play.model.interest.Interest;

import java.util.ArrayList;

public final class OnInterestSelected extends InterestEvent {
    public final ArrayList<Interest> selectedInterests;

    public OnInterestSelected(ArrayList<Interest> arrayList) {
        this.selectedInterests = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnInterestSelected)) {
            return false;
        }
        // Two events are equal when their lists hold equal interests in the same order.
        return this.selectedInterests.equals(((OnInterestSelected) obj).selectedInterests);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.selectedInterests.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OnInterestSelected(selectedInterests=" + this.selectedInterests + ")";
    }
}
