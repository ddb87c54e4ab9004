/*
 * Holds a static array of four integer constants for shared lookup.
 */
package app.layout3;

public abstract class LayoutIds {
    // Resource ids.
    public static final int[] ids = {
        2130968655, 2130969083, 2130969246, 2130970113,
    };
}
