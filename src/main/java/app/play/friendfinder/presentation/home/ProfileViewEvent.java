/*
 * Event named dbl_hello_profile_view for one friend id. Its parameter Bundle is built once per
 * instance, and equality and hash depend on the id alone.
 */
package app.play.friendfinder.presentation.home;

import android.os.Bundle;

import app.finder.purchase.ColorUtils;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.Pair;

public final class ProfileViewEvent extends ColorUtils {
  public final long friendId;

  public final Bundle params;

  @Override
  public final String getName() {
    return "dbl_hello_profile_view";
  }

  public final Bundle getParams() {
    return params;
  }

  public ProfileViewEvent(long friendId) {
    this.friendId = friendId;
    // The Bundle is built here once and carries the id under the key candidate_user_id.
    this.params = X1_2.d(new Pair<>("candidate_user_id", friendId));
  }

  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XORing its two halves, as Long.hashCode does. For
    // example, id 4294967297 (2^32+1) gives 1 XOR 1 in the low bits, which is 0.
    return (int) (friendId ^ friendId >>> 32);
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ProfileViewEvent) {
        ProfileViewEvent other = (ProfileViewEvent)o;
        if (this.friendId == other.friendId) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public java.lang.String toString() {
    return "ProfileView(friendId=" + this.friendId + ")";
  }
}
