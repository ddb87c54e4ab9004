/*
 * Zero-argument function that reads a static holder of one of two screen classes, chosen by kind.
 * The read makes the JVM initialize that class if it has not been initialized yet, and invoke then
 * returns Unit.
 */
package app.play.friendfinder.presentation.home;

import kotlin.Unit;

import app.chat.friendlist.RoomFriendListFragment;
import app.spotlight.UrlTileSource;

import kotlin.jvm.functions.Function0;

public final class HomeInitializer implements Function0 {
  public final int kind;

  public HomeInitializer(int kind) {
    this.kind = kind;
  }

  public final Object invoke() {
    Unit unt = Unit.INSTANCE;
    // Only touches the companion holder of the selected screen.
    switch (kind) {
      case 0: {
        UrlTileSource tileSource = FinderHomeFragment.EMPTY_HOLDER;
        return unt;
      }
      // Any kind other than 0, including negatives, takes this branch.
      default: {
        RoomFriendListFragment.Companion tileSource1 = RoomFriendListFragment.Companion;
        return unt;
      }
    }
  }
}
