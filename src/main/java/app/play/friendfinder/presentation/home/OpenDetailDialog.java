/*
 * Home action asking to open a friend's detail dialog. It carries the friend, whether saying hello
 * is allowed, and the position, with value equality over all three fields.
 */
package app.play.friendfinder.presentation.home;

import friends.model.FriendUserDataView;

public final class OpenDetailDialog extends HomeAction {
  public final FriendUserDataView user;

  public final boolean isEligibleToSayHello;
  public final int position;

  public OpenDetailDialog(FriendUserDataView user, boolean isEligibleToSayHello, int position) {
    this.user = user;
    this.isEligibleToSayHello = isEligibleToSayHello;
    this.position = position;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof OpenDetailDialog)) {
      return false;
    } else {
      OpenDetailDialog other = (OpenDetailDialog)o;
      // A null user makes this comparison throw NullPointerException, and hashCode throws the same
      // way.
      if (!this.user.equals(other.user)) {
         return false;
      } else if (this.isEligibleToSayHello != other.isEligibleToSayHello) {
         return false;
      } else {
         return this.position == other.position;
      }
   }
  }

  @Override
  public int hashCode() {
    // 1231 and 1237 are Boolean.hashCode's values for true and false. For example, user hash 10,
    // true and position 2 give (10*31+1231)*31+2 = 47773.
    return (this.user.hashCode() * 31 + (this.isEligibleToSayHello ? 1231 : 1237)) * 31 + this.position;
  }

  @Override
  public java.lang.String toString() {
    return "OpenDetailDialog(user=" + this.user + ", isEligibleToSayHello=" + this.isEligibleToSayHello + ", position=" + this.position + ")";
  }
}
