/*
 * Mutable x,y float pair with value equality, plus conversion to an AbsolutePoint by dividing both
 * coordinates.
 */
package app.zoom;

import com.otaliastudios.zoom.AbsolutePoint;

public final class ScaledPoint {
    public float x;
    public float y;

    public ScaledPoint() {
        this(0.0f, 0.0f);
    }

    public ScaledPoint(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Divides each coordinate by x into a new AbsolutePoint: (10, 4) with x of 2 gives (5, 2); x
     * of 0 yields infinities or NaN, and a null point throws.
     */
    public static AbsolutePoint divide(ScaledPoint point, float x) {
        final AbsolutePoint point2 = new AbsolutePoint();
        point.getClass();
        point2.set(point.x / x, point.y / x);
        return point2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaledPoint)) {
            return false;
        }
        final ScaledPoint scaledPoint = (ScaledPoint) o;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, which
        // stays consistent with hashCode's floatToIntBits.
        return Float.valueOf(this.x).equals(scaledPoint.x) && Float.valueOf(this.y).equals(scaledPoint.y);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 31;
    }

    @Override
    public final String toString() {
        return "ScaledPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
