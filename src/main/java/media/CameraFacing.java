/*
 * Camera facing choices, BACK as 0 and FRONT as 1, in field v.
 */
package media;

public enum CameraFacing implements MediaOption {
    BACK(0),
    FRONT(1);

    public final int v;

    CameraFacing(int i) {
        this.v = i;
    }
}
