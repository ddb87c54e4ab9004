/*
 * Camera choices, CAMERA1 as 0 and CAMERA2 as 1, defaulting to CAMERA1.
 */
package media;

public enum CameraId implements MediaOption {
    CAMERA1(0),
    CAMERA2(1);

    public static final CameraId defaultCamera = CAMERA1;
    public final int value;

    CameraId(int i) {
        this.value = i;
    }
}
