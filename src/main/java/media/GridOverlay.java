/*
 * Grid overlay choices valued 0 to 3, where OFF, the default, is 0.
 */
package media;

public enum GridOverlay implements MediaOption {
    OFF(0),
    DRAW_3X3(1),
    DRAW_4X4(2),
    DRAW_PHI(3);

    public static final GridOverlay defaultOverlay = OFF;
    public final int value;

    GridOverlay(int i) {
        this.value = i;
    }
}
