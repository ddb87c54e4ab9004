/*
 * ColorUtils subtype that adds no members and is exposed as three shared instances: FIRST, SECOND
 * and THIRD.
 */
package app.play.friendfinder.presentation.home;

import app.finder.purchase.ColorUtils;

public final class NoParamsEvent extends ColorUtils {
  public static final NoParamsEvent FIRST = new NoParamsEvent();
  public static final NoParamsEvent SECOND = new NoParamsEvent();
  public static final NoParamsEvent THIRD = new NoParamsEvent();

}
