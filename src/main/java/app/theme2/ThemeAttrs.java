/*
 * Exposes one fixed static array of seven int ids.
 */
package app.theme2;

public abstract class ThemeAttrs {
    public static final int[] ids = {2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127};
}
