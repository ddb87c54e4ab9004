/*
 * Holds two public constant int arrays, one with two values and one with three.
 */
package app.style;

public abstract class StyleIds {

    public static final int[] ROUND_ATTRS = new int[]{
            2130968629,
            2130968630
    };

    public static final int[] CARD_ATTRS = new int[]{
            2130969289,
            2130969537,
            2130970037
    };


}
