/*
 * Home action asking to open the gender bottom sheet with the currently selected gender id. Two
 * instances are equal when their ids match.
 */
package app.play.friendfinder.presentation.home;

public final class OpenSelectGenderBottomSheet extends HomeAction {
  public final int currentGenderId;

  public OpenSelectGenderBottomSheet(int currentGenderId) {
    this.currentGenderId = currentGenderId;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof OpenSelectGenderBottomSheet)) {
      return false;
    } else {
      OpenSelectGenderBottomSheet other = (OpenSelectGenderBottomSheet)o;
      return this.currentGenderId == other.currentGenderId;
   }
  }

  public int hashCode() {
    // The id is used directly as the hash; for example, id 3 hashes to 3, which stays consistent
    // with equals.
    return this.currentGenderId;
  }

  public java.lang.String toString() {
    return "OpenSelectGenderBottomSheet(currentGenderId=" + this.currentGenderId + ")";
  }
}
