/*
 * ItemPositionInfo with mutable offsetX and offsetY fields, both starting at 0.
 */
package ui.transform;

import app.render.ItemPositionInfo;

public final class Viewport extends ItemPositionInfo {
    public int offsetX;
    public int offsetY;

    public Viewport(int width, int height) {
        super(width, height);
    }
}
