/*
 * Three fixed id arrays, one per indicator style, which IndicatorStyle passes on as attrIds.
 */
package app.dots;

public abstract class IndicatorAttrs {

    public static final int[] SPRING_ATTRS = {
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969054,
            2130969677,
            2130969758
    };

    /**
     * One more id than SPRING_ATTRS at the front, so IndicatorStyle.DEFAULT uses indices one
     * higher.
     */
    public static final int[] DEFAULT_ATTRS = {
            2130969015,

            2130969048,
            2130969049,

            2130969050,
            2130969051,

            2130969052,
            2130969053,
            2130969887,
    };

    public static final int[] WORM_ATTRS = {
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053
    };
}
