/*
 * Event with the fixed name dbl_hello_find_friend. Its parameter Bundle is created once, when the
 * class loads, and every instance shares it.
 */
package app.play.friendfinder.presentation.home;

import android.os.Bundle;

import app.finder.purchase.ColorUtils;

import com.google.android.gms.internal.measurement.X1_2;

public final class FindFriendEvent extends ColorUtils {
  /**
   * X1_2.c() runs once during class initialization, so getParams returns this same Bundle object
   * on every call.
   */
  public static final Bundle PARAMS = X1_2.c();

  @Override
  public final String getName() {
    return "dbl_hello_find_friend";
  }

  public final Bundle getParams() {
    return PARAMS;
  }
}
