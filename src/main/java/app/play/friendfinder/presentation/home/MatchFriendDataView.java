/*
 * Holder of a matched-friends list whose equality, hash and text form all come from that list.
 */
package app.play.friendfinder.presentation.home;

import java.util.List;

import friends.model.FriendUserDataView;

public final class MatchFriendDataView {
  public final List<FriendUserDataView> matchedFriends;

  public MatchFriendDataView(List<FriendUserDataView> matchedFriends) {
    this.matchedFriends = matchedFriends;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof MatchFriendDataView)) {
      return false;
    } else {
      MatchFriendDataView other = (MatchFriendDataView)o;
      // Two instances are equal only when both lists hold equal elements in the same order. A null
      // list makes equals and hashCode throw NullPointerException.
      return this.matchedFriends.equals(other.matchedFriends);
   }
  }

  public int hashCode() {
    return this.matchedFriends.hashCode();
  }

  public java.lang.String toString() {
    return "MatchFriendDataView(matchedFriends=" + this.matchedFriends + ")";
  }
}
