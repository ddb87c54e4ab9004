/*
 * Each style pairs a dot scale with an id array and four positions into that array. DEFAULT's
 * positions are one higher because its array has an extra leading id. So min, max, mid and step
 * pick the same id values in all three styles, e.g. minIndex 1 in DEFAULT and 0 in SPRING both
 * select 2130969048.
 */
package app.dots;

public enum IndicatorStyle {

    DEFAULT (8, IndicatorAttrs.DEFAULT_ATTRS,1,3,4,2),
    SPRING (4, IndicatorAttrs.SPRING_ATTRS,0,2,3,1),
    WORM (4, IndicatorAttrs.WORM_ATTRS,0,2,3,1);

    public final float dotScale;
    public final int[] attrIds;
    public final int minIndex;
    public final int maxIndex;
    public final int midIndex;
    public final int stepIndex;

    IndicatorStyle(float dotScale, int[] attrIds,int minIndex,int maxIndex,int midIndex, int stepIndex) {
        this.dotScale = dotScale;
        this.attrIds = attrIds;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.midIndex = midIndex;
        this.stepIndex = stepIndex;
    }
}
