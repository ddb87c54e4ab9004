package capture;

/** Whether the camera preview is ready, as reported to the recorder's listeners. */
public class CameraState {
    public boolean ready;
}
