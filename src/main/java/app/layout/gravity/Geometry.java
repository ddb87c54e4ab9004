/*
 * Mutable holder of an on/off flag and three pixel measurements.
 */
package app.layout.gravity;

public final class Geometry {

    public boolean enabled;
    public int widthPx;
    public int heightPx;
    public int offsetPx;

}
