/*
 * Home action asking to open the location bottom sheet with the currently selected location id.
 * Two instances are equal when their ids match.
 */
package app.play.friendfinder.presentation.home;

public final class OpenSelectLocationBottomSheet extends HomeAction {
  public final int currentLocationId;

  public OpenSelectLocationBottomSheet(int currentLocationId) {
    this.currentLocationId = currentLocationId;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof OpenSelectLocationBottomSheet)) {
      return false;
    } else {
      OpenSelectLocationBottomSheet other = (OpenSelectLocationBottomSheet)o;
      return this.currentLocationId == other.currentLocationId;
   }
  }

  public int hashCode() {
    // The id is used directly as the hash; for example, id 7 hashes to 7, which stays consistent
    // with equals.
    return this.currentLocationId;
  }

  public java.lang.String toString() {
    return "OpenSelectLocationBottomSheet(currentLocationId=" + this.currentLocationId + ")";
  }
}
